/*
 * Weapon riven item. cycleModule builds a riven one cycle past the given cycle, with two or three
 * weapon attributes scaled by its trend, and records a melee flag beside trend and cycle.
 */
package pers.roinflam.kuvalich.item.module.item;

import net.minecraft.item.ItemStack;

import pers.roinflam.kuvalich.KuvaLich;
import pers.roinflam.kuvalich.base.item.ItemModuleBase;

public class ItemRivenModule extends ItemModuleBase {

    public static boolean isMelee(ItemStack stack) { return riven(stack).func_74767_n("melee"); }

    public static ItemStack cycleModule(int trend, int cycle, boolean melee) {
        ItemStack stack = newRiven(KuvaLich.ITEM_RIVEN_MODULE, ATTRIBUTES, trend, cycle);
        // The flag is written after newRiven has created the riven compound; isMelee reads false
        // when the flag is absent.
        stack.func_190925_c(RIVEN).func_74757_a("melee", melee);
        return stack;
    }
}
