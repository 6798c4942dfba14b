// Forge 1.12.2 stand-in.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
    }

    @Override
    public ItemStack func_75211_c() { return itemHandler.getStackInSlot(getSlotIndex()); }

    @Override
    public void func_75215_d(ItemStack stack) {
        ((ItemStackHandler) itemHandler).setStackInSlot(getSlotIndex(), stack);
        func_75218_e();
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // The insert is simulated against the slot's current contents, while Forge clears the slot
        // first so only the offered item decides.
        return !stack.func_190926_b() && itemHandler.insertItem(getSlotIndex(), stack, true).func_190916_E() < stack.func_190916_E();
    }

    @Override
    public ItemStack func_75209_a(int amount) { return itemHandler.extractItem(getSlotIndex(), amount, false); }

    @Override
    public boolean func_82869_a(EntityPlayer player) { return !itemHandler.extractItem(getSlotIndex(), 1, true).func_190926_b(); }
}
