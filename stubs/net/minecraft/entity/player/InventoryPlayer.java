// Minecraft 1.12.2 stand-in.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    /**
     * Holds only the 36 main slots, where Minecraft's also indexes armour and offhand, up to 41.
     */
    private final ItemStack[] mainInventory = new ItemStack[36];
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer() {
        Arrays.fill(mainInventory, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack func_70301_a(int index) { return mainInventory[index]; }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return mainInventory[index].func_77979_a(count);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) { mainInventory[index] = stack; }

    public ItemStack func_70445_o() { return itemStack; }

    public void func_70437_b(ItemStack stack) { this.itemStack = stack; }
}
