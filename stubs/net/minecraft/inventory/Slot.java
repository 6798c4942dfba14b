// Minecraft 1.12.2 stand-in.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    private final int slotIndex;

    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        // Ignores the screen position, which Minecraft stores.
        this.field_75224_c = inventory;
        this.slotIndex = index;
    }

    public int getSlotIndex() { return slotIndex; }

    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }
    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    /**
     * Empty, where Minecraft's marks the inventory dirty.
     */
    public void func_75218_e() {
    }

    public boolean func_75214_a(ItemStack stack) { return true; }
    public ItemStack func_75209_a(int amount) { return field_75224_c.func_70298_a(slotIndex, amount); }
    public boolean func_82869_a(EntityPlayer player) { return true; }
    public int func_75219_a() { return 64; }
    public int func_178170_b(ItemStack stack) { return func_75219_a(); }
}
