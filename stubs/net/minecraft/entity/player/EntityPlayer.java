// Minecraft 1.12.2 stand-in.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71070_bA;

    public EntityPlayer(World world) {
        super(world);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        if (world.field_72995_K) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z));
            return;
        }
        // Sets the container without the window id, listener and client packet that Forge adds
        // here.
        Container container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
        if (container != null) {
            func_71053_j();
            field_71070_bA = container;
        }
    }

    public void func_71053_j() {
        if (field_71070_bA != null) {
            field_71070_bA.func_75134_a(this);
            // Leaves null, where Minecraft falls back to the player's own inventory container.
            field_71070_bA = null;
        }
    }
}
