/*
 * A stone-material block that, when a player uses it, opens the GUI whose GuiHandler id it was
 * built with. KuvaLich builds three of these: the gate, recast and evolve blocks.
 */
package pers.roinflam.kuvalich.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pers.roinflam.kuvalich.KuvaLich;

/**
 * Requiem Gate, Recast or Evolve: opens its GUI.
 */
public class BlockRequiem extends Block {
    private final int guiId;

    public BlockRequiem(int guiId) {
        super(Material.field_151576_e);
        this.guiId = guiId;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only the server side opens the GUI; Forge then opens the matching client screen. The
        // method returns true on both sides so the click counts as handled.
        if (!worldIn.field_72995_K) {
            playerIn.openGui(KuvaLich.instance, guiId, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }
}
