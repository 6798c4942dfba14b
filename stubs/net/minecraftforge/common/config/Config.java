// Forge 1.12.2 stand-in.
package net.minecraftforge.common.config;

/**
 * Forge retains Config at runtime, but this one has default class retention.
 */
public @interface Config {
    String modid();
}
