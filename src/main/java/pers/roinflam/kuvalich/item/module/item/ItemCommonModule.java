/*
 * Common module item: getRandomModule rolls one of the six weapon attributes at scale 1, worth 5%
 * to 15%.
 */
package pers.roinflam.kuvalich.item.module.item;

import net.minecraft.item.ItemStack;

import pers.roinflam.kuvalich.KuvaLich;
import pers.roinflam.kuvalich.base.item.ItemModuleBase;

public class ItemCommonModule extends ItemModuleBase {

    public static ItemStack getRandomModule() {
        return randomModule(KuvaLich.COMMON_MODULE, 1);
    }
}
