// Minecraft 1.12.2 stand-in.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    private final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }
}
