/*
 * A player's eight-slot item handler for Warframe modules, saved by the shared capability storage.
 */
package pers.roinflam.kuvalich.blocks.capability;

import net.minecraftforge.items.ItemStackHandler;

public class WarframeModules extends ItemStackHandler {

    public WarframeModules() {
        super(8);
    }
}
