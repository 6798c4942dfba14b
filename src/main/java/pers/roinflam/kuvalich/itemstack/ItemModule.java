package pers.roinflam.kuvalich.itemstack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import pers.roinflam.kuvalich.base.item.ItemModuleBase;
import pers.roinflam.kuvalich.utils.java.random.RandomUtil;

/**
 * The module base an item needs to take modules, and rolled module attributes.
 */
public class ItemModule {
    private static final String MODULE_BASE = "module_base";

    /**
     * A stack without a tag has no base.
     */
    public static boolean hasBase(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b(MODULE_BASE);
    }

    public static void setBaseAttribute(ItemStack stack) {
        // A base holds two attributes, each 5% to 15%.
        rollAttributes(stack.func_190925_c(MODULE_BASE), ItemModuleBase.ATTRIBUTES, 2, 1.0);
    }

    /**
     * Writes count different attributes, picked at random, each from 5% to 15% times scale.
     */
    public static void rollAttributes(NBTTagCompound attributes, String[] names, int count, double scale) {
        // Shuffles a copy, so the caller's array, such as ATTRIBUTES, keeps its order.
        List<String> picked = new ArrayList<>(Arrays.asList(names));
        Collections.shuffle(picked);
        // A count above names.length throws IndexOutOfBoundsException.
        for (String name : picked.subList(0, count)) {
            // The percentage is a whole number, so scale 2 gives 0.10 to 0.30 in steps of 0.02.
            attributes.func_74780_a(name, scale * RandomUtil.getInt(5, 15) / 100.0);
        }
    }
}
