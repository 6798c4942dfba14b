/*
 * Warframe riven item. It is built like the weapon riven but draws from six Warframe attributes
 * and has no melee flag. cycleModule(2, 2), for example, gives a trend-2 riven at cycle 3.
 */
package pers.roinflam.kuvalich.item.module.warframe;

import net.minecraft.item.ItemStack;

import pers.roinflam.kuvalich.KuvaLich;
import pers.roinflam.kuvalich.base.item.ModuleBase;

public class WarframeRivenModule extends ModuleBase {
    public static final String[] ATTRIBUTES = {"health", "armor", "shield", "energy", "strength", "duration"};

    public static ItemStack cycleModule(int trend, int cycle) {
        return newRiven(KuvaLich.WARFRAME_RIVEN_MODULE, ATTRIBUTES, trend, cycle);
    }
}
