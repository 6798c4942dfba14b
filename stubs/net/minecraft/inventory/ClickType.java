// Minecraft 1.12.2 stand-in.
package net.minecraft.inventory;

/**
 * Two of Minecraft's seven types.
 */
public enum ClickType { PICKUP, QUICK_MOVE }
