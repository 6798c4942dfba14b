// Minecraft 1.12.2 stand-in.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected final List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75132_a(IContainerListener listener) { field_75149_d.add(listener); }

    /** Slot contents reach the client through the network, which this stand-in has not. */
    public void func_75142_b() {
    }

    public void func_75137_b(int id, int data) {
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return ItemStack.field_190927_a; }

    private static boolean merge(ItemStack stack, Slot slot) {
        ItemStack inSlot = slot.func_75211_c();
        int room = Math.min(stack.func_77976_d(), slot.func_178170_b(stack)) - inSlot.func_190916_E();
        if (room <= 0 || stack.func_190926_b()) {
            return false;
        } else if (inSlot.func_190926_b()) {
            slot.func_75215_d(stack.func_77979_a(room));
        } else {
            inSlot.func_190917_f(stack.func_77979_a(room).func_190916_E());
            slot.func_75218_e();
        }
        return true;
    }

    private static boolean stackable(ItemStack a, ItemStack b) {
        return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
    }

    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        Slot slot = field_75151_b.get(slotId);
        ItemStack moved = slot.func_75211_c();
        if (clickTypeIn == ClickType.QUICK_MOVE) {
            do {
                moved = func_82846_b(player, slotId);
            } while (stackable(moved, slot.func_75211_c()));
            return moved;
        }
        // Ignores dragType and never swaps: it takes the whole slot or merges the held stack,
        // where Minecraft also splits halves on right click and swaps differing stacks.
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.func_70445_o();
        if (held.func_190926_b() && slot.func_75216_d() && slot.func_82869_a(player)) {
            inventory.func_70437_b(slot.func_75209_a(moved.func_190916_E()));
        } else if (slot.func_75214_a(held) && (!slot.func_75216_d() || stackable(held, moved))) {
            merge(held, slot);
        }
        return moved;
    }

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean merged = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex; n++) {
                Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
                boolean fits = pass == 0 ? stackable(stack, slot.func_75211_c()) : !slot.func_75216_d() && slot.func_75214_a(stack);
                merged |= fits && merge(stack, slot);
            }
        }
        return merged;
    }

    public void func_75134_a(EntityPlayer playerIn) {
        InventoryPlayer inventory = playerIn.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b()) {
            // Spawns the item at the player's position instead of throwing it as Minecraft's
            // dropItem does.
            playerIn.field_70170_p.func_72838_d(new EntityItem(playerIn.field_70170_p, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, inventory.func_70445_o()));
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }
}
