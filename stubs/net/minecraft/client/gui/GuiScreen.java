// Minecraft 1.12.2 stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiScreen {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;

    public abstract void func_73863_a(int mouseX, int mouseY, float partialTicks);

    /** Drawing is the renderer's work, which this stand-in has not. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
