// Forge 1.12.2 stand-in, not its code.
package net.minecraftforge.fml.common;

public @interface Mod {
    String modid();

    @interface Instance {
    }

    @interface EventHandler {
    }
}
