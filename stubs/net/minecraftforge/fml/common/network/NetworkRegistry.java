// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> serverGuiHandlers = new HashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) { serverGuiHandlers.put(mod, handler); }

    public Container getRemoteGuiContainer(Object mod, EntityPlayer player, int modGuiId, World world, int x, int y, int z) {
        // A mod with no registered handler fails with a NullPointerException here, where Forge
        // returns null.
        return (Container) serverGuiHandlers.get(mod).getServerGuiElement(modGuiId, player, world, x, y, z);
    }

    public Object getLocalGuiContainer(Object mod, EntityPlayer player, int modGuiId, World world, int x, int y, int z) {
        return serverGuiHandlers.get(mod).getClientGuiElement(modGuiId, player, world, x, y, z);
    }
}
