// Forge 1.12.2 stand-in, not its code.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
