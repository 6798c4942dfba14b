package pers.roinflam.kuvalich.base.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import pers.roinflam.kuvalich.itemstack.ItemModule;

public class ItemModuleBase extends ModuleBase {
    public static final String[] ATTRIBUTES = {"damage", "critical_chance", "critical_damage", "attack_speed", "status_chance", "multishot"};

    /** A module with as many attributes as its rarity (1 common to 4 prime), scaled by it. */
    protected static ItemStack randomModule(Item item, int rarity) {
        ItemStack stack = new ItemStack(item);
        // Rarity sets both the count and the scale: rare writes 3 of the six attributes, each 15%
        // to 45%.
        ItemModule.rollAttributes(stack.func_190925_c(MODULE), ATTRIBUTES, rarity, rarity);
        return stack;
    }
}
