// Minecraft 1.12.2 stand-in.
package net.minecraft.client.gui;

public class FontRenderer {
    /**
     * Draws nothing and counts six units per character, where Minecraft measures each glyph.
     */
    public int func_78276_b(String text, int x, int y, int color) { return x + 6 * text.length(); }
}
