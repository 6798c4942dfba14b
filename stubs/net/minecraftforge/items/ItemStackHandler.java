// Forge 1.12.2 stand-in.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, INBTSerializable<NBTTagCompound> {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

    @Override
    public int getSlots() { return stacks.length; }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks[slot];
        if (stack.func_190926_b() || !existing.func_190926_b() && !(existing.func_77969_a(stack) && ItemStack.func_77970_a(existing, stack))) {
            return stack;
        }
        // The cap is only the stack's max size, with no validity check, while Forge also applies
        // the slot limit (64 by default) and isItemValid.
        int limit = stack.func_77976_d() - existing.func_190916_E();
        ItemStack rest = stack.func_77946_l();
        ItemStack inserted = rest.func_77979_a(Math.max(limit, 0));
        if (!simulate) {
            if (existing.func_190926_b()) {
                stacks[slot] = inserted;
            } else {
                existing.func_190917_f(inserted.func_190916_E());
            }
        }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack extracted = (simulate ? stacks[slot].func_77946_l() : stacks[slot]).func_77979_a(amount);
        if (stacks[slot].func_190926_b()) {
            stacks[slot] = ItemStack.field_190927_a;
        }
        return extracted;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int slot = 0; slot < stacks.length; slot++) {
            // Each slot is stored under its own key, whereas Forge writes an Items list of
            // slot-numbered stacks plus a Size entry.
            nbt.func_74782_a("Slot" + slot, stacks[slot].func_77955_b(new NBTTagCompound()));
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        for (int slot = 0; slot < stacks.length; slot++) {
            ItemStack stack = new ItemStack(nbt.func_74775_l("Slot" + slot));
            stacks[slot] = stack.func_190926_b() ? ItemStack.field_190927_a : stack;
        }
    }
}
