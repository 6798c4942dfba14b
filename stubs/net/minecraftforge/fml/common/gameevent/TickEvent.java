// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    /**
     * No phase here; Forge posts this at START and END.
     */
    public static class ServerTickEvent extends TickEvent {
    }
}
