/*
 * Forge config holding an integer that defaults to 60 and a double that defaults to 0.1.
 */
package pers.roinflam.kuvalich.config;

import net.minecraftforge.common.config.Config;

import pers.roinflam.kuvalich.KuvaLich;

@Config(modid = KuvaLich.MODID)
public class ConfigKuvaLich {
    public static int upgradeLimit = 60;

    public static double upgradeMultiplier = 0.1;
}
