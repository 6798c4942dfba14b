/*
 * Declares every item, block and mob of the mod and registers them during pre-initialisation. The
 * static fields are built when the class loads, and each item goes through item(), which names it
 * and queues it in ITEMS. preInit then registers the capabilities and their attach handler, the
 * three Requiem blocks with an ItemBlock each, every queued item, the two mobs and the GUI
 * handler. Renderers are added only on the client. Anything passed to item() after preInit has run
 * is never registered, because ITEMS is read only there.
 */
package pers.roinflam.kuvalich;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import pers.roinflam.kuvalich.base.item.RequiemCardBase;
import pers.roinflam.kuvalich.blocks.BlockRequiem;
import pers.roinflam.kuvalich.blocks.capability.CapabilityRegistryHandler;
import pers.roinflam.kuvalich.entity.EntityKuvaMaster;
import pers.roinflam.kuvalich.entity.EntityKuvaSlave;
import pers.roinflam.kuvalich.entity.render.RenderKuvaMaster;
import pers.roinflam.kuvalich.entity.render.RenderKuvaSlave;
import pers.roinflam.kuvalich.inventory.GuiHandler;
import pers.roinflam.kuvalich.item.Kuva;
import pers.roinflam.kuvalich.item.RivenSliver;
import pers.roinflam.kuvalich.item.module.item.ItemCommonModule;
import pers.roinflam.kuvalich.item.module.item.ItemPrimeModule;
import pers.roinflam.kuvalich.item.module.item.ItemRareModule;
import pers.roinflam.kuvalich.item.module.item.ItemRivenModule;
import pers.roinflam.kuvalich.item.module.item.ItemUncommonModule;
import pers.roinflam.kuvalich.item.module.warframe.WarframeRivenModule;

@Mod(modid = KuvaLich.MODID)
public class KuvaLich {
    public static final String MODID = "kuvalich";

    @Mod.Instance
    public static KuvaLich instance;

    /**
     * This must stay declared above the item fields: static initialisers run in source order, so
     * item() would meet a null list if it came later.
     */
    private static final List<Item> ITEMS = new ArrayList<>();

    /**
     * item() returns the same object it was given, after naming it and queuing it for
     * registration.
     */
    public static final Item KUVA = item(new Kuva(), "kuva");
    public static final Item RIVEN_SLIVER = item(new RivenSliver(), "riven_sliver");
    public static final Item COMMON_MODULE = item(new ItemCommonModule(), "common_module");
    public static final Item UNCOMMON_MODULE = item(new ItemUncommonModule(), "uncommon_module");
    public static final Item RARE_MODULE = item(new ItemRareModule(), "rare_module");
    public static final Item PRIME_MODULE = item(new ItemPrimeModule(), "prime_module");
    public static final Item ITEM_RIVEN_MODULE = item(new ItemRivenModule(), "item_riven_module");
    public static final Item WARFRAME_RIVEN_MODULE = item(new WarframeRivenModule(), "warframe_riven_module");

    /**
     * Blocks are not queued in ITEMS; preInit registers each block and its ItemBlock itself. Each
     * block gets the GuiHandler id of the screen it opens.
     */
    public static final Block REQUIEM_GATE = new BlockRequiem(GuiHandler.REQUIEM_GATE).setRegistryName(new ResourceLocation(MODID, "requiem_gate"));
    public static final Block REQUIEM_RECAST = new BlockRequiem(GuiHandler.REQUIEM_RECAST).setRegistryName(new ResourceLocation(MODID, "requiem_recast"));
    public static final Block REQUIEM_EVOLVE = new BlockRequiem(GuiHandler.REQUIEM_EVOLVE).setRegistryName(new ResourceLocation(MODID, "requiem_evolve"));

    static {
        // This block runs after the field initialisers above, so the eight cards are numbered 0 to
        // 7 in this order by RequiemCardBase: xata is 0 and fass is 7. They are reachable only
        // through ITEMS and RequiemCardBase.getCard.
        for (String name : new String[]{"xata", "jahu", "khra", "lohk", "netra", "ris", "vome", "fass"}) {
            item(new RequiemCardBase(), "requiem_card_" + name);
        }
    }

    /**
     * Sets the registry name to kuvalich:name, queues the item and hands it back so a field
     * initialiser can keep it.
     */
    private static Item item(Item item, String name) {
        ITEMS.add(item.setRegistryName(new ResourceLocation(MODID, name)));
        return item;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Capabilities are registered first, so Forge fills the @CapabilityInject fields before
        // any player has providers attached.
        CapabilityRegistryHandler.register();
        // Registering the class rather than an instance subscribes its static @SubscribeEvent
        // method.
        MinecraftForge.EVENT_BUS.register(CapabilityRegistryHandler.class);
        for (Block block : new Block[]{REQUIEM_GATE, REQUIEM_RECAST, REQUIEM_EVOLVE}) {
            ForgeRegistries.BLOCKS.register(block);
            // The ItemBlock shares the block's registry name, so the block can be held and placed
            // as an item.
            ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        }
        ITEMS.forEach(ForgeRegistries.ITEMS::register);
        // Network ids 0 and 1 must differ within the mod; each mob is tracked within 64 blocks,
        // updated every 3 ticks and sends velocity updates.
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, "kuva_master"), EntityKuvaMaster.class, "kuva_master", 0, this, 64, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, "kuva_slave"), EntityKuvaSlave.class, "kuva_slave", 1, this, 64, 3, true);
        // This is the same object that BlockRequiem reaches through KuvaLich.instance when it
        // calls openGui.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
        // Rendering classes exist only on the client, so a server start skips this step.
        if (event.getSide().isClient()) {
            registerRenderers();
        }
    }

    private static void registerRenderers() {
        RenderingRegistry.registerEntityRenderingHandler(EntityKuvaMaster.class, RenderKuvaMaster::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityKuvaSlave.class, RenderKuvaSlave::new);
    }
}
