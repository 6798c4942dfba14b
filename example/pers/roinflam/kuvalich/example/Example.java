/*
 * Starts the mod by hand, the way Forge would, then drives each part from a plain main method. It
 * opens the screen of each of the three Requiem blocks for one player, closing each before the
 * next. It then summons and renders both Kuva mobs by their registered names. Last, it puts a card
 * in the player's RequiemCard capability and checks that the card survives an NBT save and load
 * into a second player.
 */
package pers.roinflam.kuvalich.example;

import static pers.roinflam.kuvalich.blocks.capability.CapabilityRegistryHandler.REQUIEM_CARD;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import pers.roinflam.kuvalich.KuvaLich;
import pers.roinflam.kuvalich.base.item.RequiemCardBase;

public class Example {

    public static void main(String[] args) {
        // The instance must be set before preInit and before any block is used, since BlockRequiem
        // passes KuvaLich.instance to openGui.
        KuvaLich.instance = new KuvaLich();
        KuvaLich.instance.preInit(new FMLPreInitializationEvent(Side.CLIENT));

        World world = new World(false);
        EntityPlayer player = new EntityPlayer(world);
        for (Block block : new Block[]{KuvaLich.REQUIEM_GATE, KuvaLich.REQUIEM_RECAST, KuvaLich.REQUIEM_EVOLVE}) {
            // BlockRequiem's override reads only the world, the position and the player, so the
            // null state, hand and facing are never touched.
            block.func_180639_a(world, new BlockPos(0, 64, 0), null, player, null, null, 0, 0, 0);
            // After openGui, field_71070_bA holds the container that the GuiHandler built for this
            // block's GUI id.
            System.out.println(block.getRegistryName() + " opened " + player.field_71070_bA.getClass().getSimpleName());
            // Closing the container before the next block is used means each loop step reports
            // only the container that block opened.
            player.func_71053_j();
        }

        RenderManager renderManager = new RenderManager();
        for (String name : new String[]{"kuvalich:kuva_master", "kuvalich:kuva_slave"}) {
            // The names must match the registry names given to registerModEntity in
            // KuvaLich.preInit.
            Entity mob = EntityList.func_188429_b(new ResourceLocation(name), world);
            Render<Entity> render = renderManager.func_78713_a(mob);
            render.func_76986_a(mob, 0, 64, 0, 0, 0);
            System.out.println(name + " rendered with texture " + render.func_110775_a(mob));
        }

        // Card 0 is the first RequiemCardBase ever built, which is requiem_card_xata, because
        // KuvaLich's static block builds the cards in that order.
        player.getCapability(REQUIEM_CARD, null).setOneCard(new ItemStack(RequiemCardBase.getCard(0)));
        EntityPlayer reloaded = new EntityPlayer(world);
        // The capability data travels inside the player's own NBT, so the second player only sees
        // the card if the capability was attached and saved.
        reloaded.deserializeNBT(player.serializeNBT());
        System.out.println("reloaded player's first card: " + reloaded.getCapability(REQUIEM_CARD, null).getOneCard().func_77973_b().getRegistryName());
    }
}
