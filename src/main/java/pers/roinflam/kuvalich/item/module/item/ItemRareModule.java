/*
 * Rare module item: getRandomModule rolls three different weapon attributes at scale 3, each worth
 * 15% to 45%.
 */
package pers.roinflam.kuvalich.item.module.item;

import net.minecraft.item.ItemStack;

import pers.roinflam.kuvalich.KuvaLich;
import pers.roinflam.kuvalich.base.item.ItemModuleBase;

public class ItemRareModule extends ItemModuleBase {

    public static ItemStack getRandomModule() {
        return randomModule(KuvaLich.RARE_MODULE, 3);
    }
}
