package pers.roinflam.kuvalich.base.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import pers.roinflam.kuvalich.itemstack.ItemModule;
import pers.roinflam.kuvalich.utils.java.random.RandomUtil;

/**
 * A module keeps its attributes in its stack's "module" compound, a riven its data in "riven".
 */
public class ModuleBase extends Item {
    public static final String MODULE = "module";
    public static final String RIVEN = "riven";

    /**
     * A stack with no tag reads from a fresh compound that is never attached. Reading therefore
     * adds nothing to the stack, and the getters return their defaults.
     */
    protected static NBTTagCompound riven(ItemStack stack) {
        return stack.func_77942_o() ? stack.func_77978_p().func_74775_l(RIVEN) : new NBTTagCompound();
    }

    public static int getTrend(ItemStack stack) { return riven(stack).func_74762_e("trend"); }
    public static int getCycle(ItemStack stack) { return riven(stack).func_74762_e("cycle"); }
    public static void setCycle(ItemStack stack, int cycle) { stack.func_190925_c(RIVEN).func_74768_a("cycle", cycle); }

    /** A veiled riven, whose attributes are not yet revealed, can't be cycled. */
    public static boolean isRandom(ItemStack stack) { return riven(stack).func_74767_n("random"); }

    /** A riven of that trend, one cycle further, with new attributes scaled by its trend. */
    protected static ItemStack newRiven(Item item, String[] attributes, int trend, int cycle) {
        ItemStack stack = new ItemStack(item);
        stack.func_190925_c(RIVEN).func_74768_a("trend", trend);
        // The cycle passed in is the riven's current one, and the value stored is one higher:
        // cycleModule(2, 2) gives a riven at cycle 3.
        setCycle(stack, cycle + 1);
        // Two or three attributes are written, each 5% to 15% times trend, so trend 2 gives 10% to
        // 30%.
        ItemModule.rollAttributes(stack.func_190925_c(MODULE), attributes, RandomUtil.getInt(2, 3), trend);
        return stack;
    }
}
