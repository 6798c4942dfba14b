/*
 * Turns a GUI id from BlockRequiem into the matching container on the server, and into a
 * GuiRequiem screen around that same container on the client. Ids 0, 1 and 2 select the gate,
 * recast and evolve blocks. The client builds its container through the server method, so both
 * sides always pick the same container class for an id.
 */
package pers.roinflam.kuvalich.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import pers.roinflam.kuvalich.inventory.container.ContainerRequiemEvolve;
import pers.roinflam.kuvalich.inventory.container.ContainerRequiemGate;
import pers.roinflam.kuvalich.inventory.container.ContainerRequiemRecast;
import pers.roinflam.kuvalich.inventory.gui.GuiRequiem;

public class GuiHandler implements IGuiHandler {
    public static final int REQUIEM_GATE = 0;
    public static final int REQUIEM_RECAST = 1;
    public static final int REQUIEM_EVOLVE = 2;

    @Override
    public Container getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Any id other than 0 or 1, not just 2, falls through to the evolve container.
        return ID == REQUIEM_GATE ? new ContainerRequiemGate(player, world, pos) : ID == REQUIEM_RECAST ? new ContainerRequiemRecast(player, world, pos) : new ContainerRequiemEvolve(player, world, pos);
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        Container container = getServerGuiElement(ID, player, world, x, y, z);
        // The name picks the background texture, for example requiem_recast.png; the evolve screen
        // is 185 pixels tall and the other two are 166.
        return new GuiRequiem(container, ID == REQUIEM_GATE ? "requiem_gate" : ID == REQUIEM_RECAST ? "requiem_recast" : "requiem_evolve", ID == REQUIEM_EVOLVE ? 185 : 166);
    }
}
