// Minecraft 1.12.2 stand-in.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public final Container field_147002_h;
    /**
     * The last two stay 0 here; Minecraft centres them.
     */
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;

    public GuiContainer(Container inventorySlots) {
        this.field_147002_h = inventorySlots;
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }
}
