// Minecraft 1.12.2 stand-in, not its code.
package net.minecraft.block.state;

public interface IBlockState {
}
