// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common;

/**
 * Forge retains Mod at runtime, but this one has default class retention.
 */
public @interface Mod {
    String modid();

    @interface Instance {
    }

    @interface EventHandler {
    }
}
