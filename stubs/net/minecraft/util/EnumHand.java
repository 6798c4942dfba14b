// Minecraft 1.12.2 stand-in, not its code.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
