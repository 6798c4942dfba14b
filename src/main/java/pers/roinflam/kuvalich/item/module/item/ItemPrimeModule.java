/*
 * Prime module item: getRandomModule rolls four different weapon attributes at scale 4, each worth
 * 20% to 60%.
 */
package pers.roinflam.kuvalich.item.module.item;

import net.minecraft.item.ItemStack;

import pers.roinflam.kuvalich.KuvaLich;
import pers.roinflam.kuvalich.base.item.ItemModuleBase;

public class ItemPrimeModule extends ItemModuleBase {

    public static ItemStack getRandomModule() {
        return randomModule(KuvaLich.PRIME_MODULE, 4);
    }
}
