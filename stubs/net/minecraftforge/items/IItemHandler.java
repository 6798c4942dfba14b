// Forge 1.12.2 stand-in.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * No getSlotLimit here, unlike Forge's interface.
 */
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    ItemStack extractItem(int slot, int amount, boolean simulate);
}
