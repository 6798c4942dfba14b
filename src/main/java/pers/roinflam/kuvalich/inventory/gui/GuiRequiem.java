/*
 * One container screen serves all three Requiem blocks. It draws a background texture chosen by
 * block name, sized to the screen. When the container is a gate, it also draws the puzzle numbers
 * that the container holds.
 */
package pers.roinflam.kuvalich.inventory.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import pers.roinflam.kuvalich.KuvaLich;
import pers.roinflam.kuvalich.inventory.container.ContainerRequiemGate;

public class GuiRequiem extends GuiContainer {
    private final ResourceLocation background;

    public GuiRequiem(Container container, String block, int height) {
        super(container);
        // For the block name requiem_evolve this is
        // kuvalich:textures/gui/container/requiem_evolve.png.
        this.background = new ResourceLocation(KuvaLich.MODID, "textures/gui/container/" + block + ".png");
        // Overrides the screen height that GuiContainer uses to place and size the background.
        this.field_147000_g = height;
    }

    /** The gate's screen also shows the card level, the decryption progress and the riddles. */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        if (this.field_147002_h instanceof ContainerRequiemGate) {
            ContainerRequiemGate gate = (ContainerRequiemGate) this.field_147002_h;
            // Both lines are drawn in dark grey at x 8, at heights 34 and 46 inside the screen.
            this.field_146289_q.func_78276_b("Level " + gate.level + "  Progress " + gate.progress, 8, 34, 0x404040);
            this.field_146289_q.func_78276_b(gate.oneRiddle + " / " + gate.twoRiddle + " / " + gate.threeRiddle, 8, 46, 0x404040);
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The texture is bound before drawing; the region copied starts at the texture's top-left
        // corner and is as wide and tall as the screen.
        this.field_146297_k.func_110434_K().func_110577_a(background);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
