// Minecraft 1.12.2 stand-in, not its code.
package net.minecraft.nbt;

public abstract class NBTBase {
}
