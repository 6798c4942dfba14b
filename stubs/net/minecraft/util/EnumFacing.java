// Minecraft 1.12.2 stand-in, not its code.
package net.minecraft.util;

public enum EnumFacing { DOWN, UP, NORTH, SOUTH, WEST, EAST }
