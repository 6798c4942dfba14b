// Minecraft 1.12.2 stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final TextureManager textureManager = new TextureManager();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public TextureManager func_110434_K() { return textureManager; }

    /**
     * Skips the screen setup that Minecraft's version runs when it shows a screen.
     */
    public void func_147108_a(GuiScreen screen) {
        if (screen != null) {
            screen.field_146297_k = this;
            screen.field_146289_q = new FontRenderer();
        }
        field_71462_r = screen;
    }
}
