/*
 * Starts the mod once, as Forge would, then plays each block, the capabilities and the mobs as a
 * player would. The helpers open a block's container, click stacks into slots, post a server tick
 * so that work put off to the next tick runs, and count what is left. JUnit builds a new instance
 * for each test, so every test gets its own player, world and opened container. The registered
 * items, the card numbering and the event bus are shared across all tests.
 */
package pers.roinflam.kuvalich;

import static org.junit.jupiter.api.Assertions.*;
import static pers.roinflam.kuvalich.blocks.capability.CapabilityRegistryHandler.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import pers.roinflam.kuvalich.base.item.ModuleBase;
import pers.roinflam.kuvalich.base.item.RequiemCardBase;
import pers.roinflam.kuvalich.blocks.capability.RequiemCard;
import pers.roinflam.kuvalich.blocks.capability.provider.RequiemCardProvider;
import pers.roinflam.kuvalich.blocks.capability.provider.WarframeModuleProvider;
import pers.roinflam.kuvalich.entity.render.RenderKuvaMaster;
import pers.roinflam.kuvalich.entity.render.RenderKuvaSlave;
import pers.roinflam.kuvalich.inventory.GuiHandler;
import pers.roinflam.kuvalich.inventory.container.ContainerRequiemGate;
import pers.roinflam.kuvalich.item.module.item.ItemRivenModule;
import pers.roinflam.kuvalich.item.module.warframe.WarframeRivenModule;
import pers.roinflam.kuvalich.itemstack.ItemModule;
import pers.roinflam.kuvalich.itemstack.KuvaWeapon;

/** The mod started once, as Forge would; then each job, played as a player would. */
class KuvaLichTest {
    static {
        // Runs once when the class loads, before any nested test, as in the example's main method.
        KuvaLich.instance = new KuvaLich();
        KuvaLich.instance.preInit(new FMLPreInitializationEvent(Side.CLIENT));
    }

    static EntityPlayer player() {
        // Each player gets its own world, so its entity list holds only what that player drops,
        // which closeFull and the drop tests read at index 0.
        EntityPlayer player = new EntityPlayer(new World(false));
        // Standing at height 64 puts dropped items at y 64, the value the drop test expects.
        player.field_70163_u = 64;
        return player;
    }

    static Container open(EntityPlayer player, Block block) {
        // Uses the block on the player's own world at 0, 64, 0 and returns the container that
        // opened.
        block.func_180639_a(player.field_70170_p, new BlockPos(0, 64, 0), null, player, null, null, 0, 0, 0);
        return player.field_71070_bA;
    }

    static void click(EntityPlayer player, int slot) {
        // A left-click pickup swaps the stack on the cursor with the stack in the slot, so an
        // empty cursor takes the slot's contents.
        player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, player);
    }

    /** Clicks the stack (or, with none, an empty hand) into the slot, then lets a tick pass. */
    static void put(EntityPlayer player, int slot, ItemStack stack) {
        // Sets the cursor stack, which the click then places; an empty stack makes the click take
        // from the slot instead.
        player.field_71071_by.func_70437_b(stack);
        click(player, slot);
        // The tick lets recast results appear, since they are only produced after a server tick.
        tick();
    }

    static void tick() {
        // SynchronizationTask instances unregister themselves and run on this event, so each
        // posted tick runs every pending task once.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent());
    }

    static ItemStack stack(Container container, int slot) {
        // Reads the current stack of the container's slot with that index.
        return container.field_75151_b.get(slot).func_75211_c();
    }

    /** Neither a card nor a module: a stone block or a sword. */
    static ItemStack plain() {
        // A new, unregistered Item on every call, so it never matches a card or a module class.
        return new ItemStack(new Item());
    }

    static ItemStack card(int id) {
        return new ItemStack(RequiemCardBase.getCard(id));
    }

    /**
     * Counts items, not stacks, over slots from inclusive to exclusive; (0, 4) on the recast
     * container covers its three inputs and its result.
     */
    static int count(Container container, int from, int to) {
        int count = 0;
        for (int slot = from; slot < to; slot++) {
            count += stack(container, slot).func_190916_E();
        }
        return count;
    }

    static int count(EntityPlayer player) {
        int count = 0;
        // The 36 main inventory slots, hotbar included; armour and offhand are not counted.
        for (int slot = 0; slot < 36; slot++) {
            count += player.field_71071_by.func_70301_a(slot).func_190916_E();
        }
        return count;
    }

    /** Fills the inventory but for 60 of the item, closes, and gives the count dropped. */
    static int closeFull(EntityPlayer player, Item item) {
        for (int slot = 0; slot < 36; slot++) {
            // Slot 0 holds 60 of the item and every other slot a distinct plain item, so only 4
            // more of it fit; 10 returned on close leave 6 to drop.
            player.field_71071_by.func_70299_a(slot, slot > 0 ? plain() : new ItemStack(item, 60));
        }
        player.func_71053_j();
        // Takes the first entity in the player's world as the drop.
        return ((EntityItem) player.field_70170_p.field_72996_f.get(0)).func_92059_d().func_190916_E();
    }

    @Nested
    class RequiemGate {
        final EntityPlayer player = player();
        /**
         * The gate stays open for the whole test; put and click act on it through the player.
         */
        final Container gate = open(player, KuvaLich.REQUIEM_GATE);

        @Test
        void cardsPutInTheGateAreBackOnTheNextOpening() {
            put(player, 0, card(2));
            put(player, 1, card(5));
            player.func_71053_j();
            // A second opening builds a new container, so the cards must come back from the player
            // rather than from the closed container.
            Container reopened = open(player, KuvaLich.REQUIEM_GATE);
            assertInstanceOf(ContainerRequiemGate.class, reopened);
            assertSame(RequiemCardBase.getCard(2), stack(reopened, 0).func_77973_b());
            assertSame(RequiemCardBase.getCard(5), stack(reopened, 1).func_77973_b());
            // Slots 0 to 2 hold the two cards and nothing else.
            assertEquals(2, count(reopened, 0, 3));
        }

        @Test
        void onlyCardsFitACardSlot() {
            put(player, 0, plain());
            // The plain stack is refused and stays on the cursor, leaving slot 0 empty.
            assertTrue(stack(gate, 0).func_190926_b());
        }

        @Test
        void aNonCardLeftInASlotDropsAtThePlayersFeet() {
            // Standing at x 3.5, the player is expected to get the drop at x 3, height 64, z 0.
            player.field_70165_t = 3.5;
            // func_75215_d sets the slot directly and skips the check that a click would face, so
            // a non-card really reaches a card slot.
            gate.field_75151_b.get(1).func_75215_d(plain());
            player.func_71053_j();
            EntityItem dropped = (EntityItem) player.field_70170_p.field_72996_f.get(0);
            assertArrayEquals(new double[]{3, 64, 0}, new double[]{dropped.field_70165_t, dropped.field_70163_u, dropped.field_70161_v});
            assertEquals(1, dropped.func_92059_d().func_190916_E());
        }

        @Test
        void thePuzzleValuesReachTheClientScreen() {
            NBTTagCompound values = new NBTTagCompound();
            String[] keys = {"oneRiddle", "twoRiddle", "threeRiddle", "unlockedCardStatus", "decryptionProgress"};
            for (int i = 0; i < keys.length; i++) {
                // The five values are 10 to 14, in key order.
                values.func_74768_a(keys[i], 10 + i);
            }
            player.getCapability(REQUIEM_CARD, null).deserializeNBT(values);
            // A world built with true gives the client side, where openGui shows a screen rather
            // than only building a container.
            World world = new World(true);
            new EntityPlayer(world).openGui(KuvaLich.instance, GuiHandler.REQUIEM_GATE, world, 0, 64, 0);
            GuiContainer screen = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
            ContainerRequiemGate client = (ContainerRequiemGate) screen.field_147002_h;
            // Sends each window property change of the server container straight into the client
            // container, in place of the network.
            gate.func_75132_a((container, id, value) -> client.func_75137_b(id, value));
            gate.func_75142_b();
            // Drawing the screen runs the gate's foreground text with the received values.
            screen.func_73863_a(0, 0, 0);
            // The client container's level comes from unlockedCardStatus (13) and its progress
            // from decryptionProgress (14).
            assertArrayEquals(new int[]{10, 11, 12, 13, 14}, new int[]{client.oneRiddle, client.twoRiddle, client.threeRiddle, client.level, client.progress});
        }

        @Test
        void theGateIsUsableWithinEightBlocks() {
            // The block is at x 0 and the player stays at height 64 and z 0, so only the x
            // distance changes: 8 passes and 8.5 fails.
            player.field_70165_t = 8;
            assertTrue(gate.func_75145_c(player));
            player.field_70165_t = 8.5;
            assertFalse(gate.func_75145_c(player));
        }
    }

    @Nested
    class RequiemRecast {
        final EntityPlayer player = player();
        final Container recast = open(player, KuvaLich.REQUIEM_RECAST);

        /**
         * Inputs go into slots 0, 1 and 2 in order, each followed by a tick; the result appears in
         * slot 3.
         */
        void recast(ItemStack... inputs) {
            for (int slot = 0; slot < inputs.length; slot++) {
                put(player, slot, inputs[slot]);
            }
        }

        @Test
        void threeCardsAreRecastIntoOneCard() {
            recast(card(0), card(3), card(7));
            assertInstanceOf(RequiemCardBase.class, stack(recast, 3).func_77973_b());
            // A count of 1 over all four slots means the three cards were used up and only the
            // result remains.
            assertEquals(1, count(recast, 0, 4));
        }

        @Test
        void threeModulesGiveOneModuleOfTheirRarity() {
            for (Item rarity : new Item[]{KuvaLich.COMMON_MODULE, KuvaLich.UNCOMMON_MODULE, KuvaLich.RARE_MODULE, KuvaLich.PRIME_MODULE}) {
                recast(new ItemStack(rarity), new ItemStack(rarity), new ItemStack(rarity));
                assertSame(rarity, stack(recast, 3).func_77973_b());
                assertTrue(stack(recast, 3).func_77942_o());
                // Taking the result with an empty hand clears slot 3 before the next rarity is
                // tried.
                put(player, 3, ItemStack.field_190927_a);
            }
        }

        @Test
        void mixedKindsGiveNothing() {
            recast(card(1), card(2), new ItemStack(KuvaLich.COMMON_MODULE));
            // Nothing is made and all three inputs stay.
            assertEquals(3, count(recast, 0, 4));
        }

        @Test
        void nothingIsRecastBeforeTheNextTick() {
            recast(card(1), card(2));
            player.field_71071_by.func_70437_b(card(4));
            // The third card is clicked in without the tick that put would post.
            click(player, 2);
            assertTrue(stack(recast, 3).func_190926_b());
            tick();
            assertFalse(stack(recast, 3).func_190926_b());
        }

        @Test
        void anUncollectedResultIsNeverReplaced() {
            recast(card(1), card(2), card(3));
            ItemStack result = stack(recast, 3);
            recast(card(4), card(5), card(6));
            assertSame(result, stack(recast, 3));
            // Four items: the first result plus the three new cards, which are not recast while
            // the result waits.
            assertEquals(4, count(recast, 0, 4));
        }

        @Test
        void aRivenModuleIsRefused() {
            // A trend-1 weapon riven at cycle 1; it stays on the cursor and slot 0 stays empty.
            recast(ItemRivenModule.cycleModule(1, 0, false));
            assertTrue(stack(recast, 0).func_190926_b());
        }

        @Test
        void leftoversGoBackToTheInventoryOnClose() {
            recast(card(1), card(2), card(3));
            put(player, 0, card(6));
            player.func_71053_j();
            // The result and the extra card both go back to the inventory, two items in all.
            assertEquals(2, count(player));
        }

        @Test
        void whatNoLongerFitsTheInventoryDropsOnClose() {
            put(player, 0, new ItemStack(RequiemCardBase.getCard(6), 10));
            // Of the 10 cards, 4 top up the 60 in slot 0 and 6 drop.
            assertEquals(6, closeFull(player, RequiemCardBase.getCard(6)));
        }
    }

    @Nested
    class RequiemEvolve {
        final EntityPlayer player = player();
        final Container evolve = open(player, KuvaLich.REQUIEM_EVOLVE);

        ItemStack weapon(String type, int number) {
            // A plain item made into a Kuva weapon only through its kuva_weapon data.
            ItemStack weapon = plain();
            KuvaWeapon.setType(weapon, type);
            KuvaWeapon.setNumber(weapon, number);
            return weapon;
        }

        ItemStack evolve(ItemStack weapon, ItemStack material) {
            put(player, 0, weapon);
            put(player, 1, material);
            // The weapon goes to slot 0 and the material to slot 1, and the preview is read from
            // slot 2.
            return stack(evolve, 2);
        }

        @Test
        void twoKuvaWeaponsEvolveIntoOneThatTakesBoth() {
            // Fire 40 with ice 50 is expected to give an ice weapon numbered 55.
            ItemStack preview = evolve(weapon("fire", 40), weapon("ice", 50));
            assertEquals("ice", KuvaWeapon.getType(preview));
            assertEquals(55, KuvaWeapon.getNumber(preview));
            put(player, 2, ItemStack.field_190927_a);
            // After the take, the cursor holds the evolved weapon.
            assertEquals(55, KuvaWeapon.getNumber(player.field_71071_by.func_70445_o()));
            // Taking the result uses up both inputs, leaving all three slots empty.
            assertEquals(0, count(evolve, 0, 3));
        }

        @Test
        void theNumberIsCappedBeforeItIsRaised() {
            assertEquals(66, KuvaWeapon.getNumber(evolve(weapon("fire", 70), weapon("ice", 30))));
        }

        @Test
        void touchingAnInputDiscardsThePreview() {
            evolve(weapon("fire", 40), weapon("ice", 50));
            put(player, 0, ItemStack.field_190927_a);
            // Only the material is left: taking the weapon removes the preview too.
            assertEquals(1, count(evolve, 0, 3));
        }

        @Test
        void aWeaponRivenIsCycledWithKuva() {
            // The riven starts at cycle 3; cycling makes it 4 and keeps trend 2 and the melee
            // flag.
            ItemStack cycled = evolve(ItemRivenModule.cycleModule(2, 2, true), new ItemStack(KuvaLich.KUVA, 10));
            assertEquals(4, ItemRivenModule.getCycle(cycled));
            assertEquals(2, ItemRivenModule.getTrend(cycled));
            assertTrue(ItemRivenModule.isMelee(cycled));
            put(player, 2, ItemStack.field_190927_a);
            // 4 of the 10 Kuva remain after the take, so this cycle cost 6.
            assertEquals(4, count(evolve, 0, 3));
        }

        @Test
        void aWarframeRivenCostsItsTrendSquaredMore() {
            assertEquals(4, WarframeRivenModule.getCycle(evolve(WarframeRivenModule.cycleModule(2, 2), new ItemStack(KuvaLich.KUVA, 10))));
            // Slot 1 is expected to keep 3 of the 10 Kuva.
            assertEquals(3, count(evolve, 1, 2));
        }

        @Test
        void tooLittleKuvaOrAVeiledRivenCyclesNothing() {
            evolve(ItemRivenModule.cycleModule(2, 2, false), new ItemStack(KuvaLich.KUVA, 5));
            ItemStack veiled = WarframeRivenModule.cycleModule(1, 0);
            // Sets the random flag that isRandom reads, which marks the riven as veiled.
            veiled.func_190925_c(ModuleBase.RIVEN).func_74757_a("random", true);
            // Clicking with an empty hand takes the first riven out of slot 0, so the veiled one
            // can go in.
            click(player, 0);
            put(player, 0, veiled);
            // Six items: the 5 Kuva plus the veiled riven, and no preview in slot 2.
            assertEquals(6, count(evolve, 0, 3));
        }

        @Test
        void aRivenSliverGivesAnItemItsBase() {
            assertTrue(ItemModule.hasBase(evolve(plain(), new ItemStack(KuvaLich.RIVEN_SLIVER, 2))));
            assertEquals(2, count(evolve, 0, 3));
        }

        @Test
        void anItemWithABaseIsNotGivenAnother() {
            ItemStack based = weapon("fire", 40);
            // The weapon gets a module_base compound with two rolled attributes.
            ItemModule.setBaseAttribute(based);
            // No preview appears, because the weapon already has a base.
            assertTrue(evolve(based, new ItemStack(KuvaLich.RIVEN_SLIVER)).func_190926_b());
        }

        @Test
        void closingReturnsTheInputsButNotAPendingPreview() {
            evolve(weapon("fire", 40), weapon("ice", 50));
            player.func_71053_j();
            // Both inputs go back to the inventory and the preview is dropped nowhere, so the
            // world stays empty.
            assertEquals(2, count(player));
            assertTrue(player.field_70170_p.field_72996_f.isEmpty());
        }

        @Test
        void whatNoLongerFitsTheInventoryDropsOnClose() {
            put(player, 1, new ItemStack(KuvaLich.KUVA, 10));
            // Of the 10 Kuva in slot 1, 4 fit beside the 60 and 6 drop.
            assertEquals(6, closeFull(player, KuvaLich.KUVA));
        }
    }

    @Nested
    class Capabilities {

        @Test
        void aPlayersCardsAndModulesSurviveSaveAndLoad() {
            EntityPlayer player = player();
            NBTTagCompound values = new NBTTagCompound();
            values.func_74768_a("oneRiddle", 3);
            // Only two of the five values are set; the rest load as 0.
            values.func_74768_a("decryptionProgress", 40);
            RequiemCard card = player.getCapability(REQUIEM_CARD, null);
            card.deserializeNBT(values);
            card.setOneCard(card(1));
            card.setThreeCard(card(6));
            // Uses slot 5 of the eight Warframe module slots.
            player.getCapability(WARFRAME_MODULES, null).setStackInSlot(5, WarframeRivenModule.cycleModule(3, 1));

            EntityPlayer loaded = player();
            // The whole player goes through NBT, capabilities included.
            loaded.deserializeNBT(player.serializeNBT());
            assertSame(RequiemCardBase.getCard(6), loaded.getCapability(REQUIEM_CARD, null).getThreeCard().func_77973_b());
            // RequiemCard has no equals method, so its state is compared through the saved NBT.
            assertEquals(card.serializeNBT(), loaded.getCapability(REQUIEM_CARD, null).serializeNBT());
            assertEquals(player.getCapability(WARFRAME_MODULES, null).serializeNBT(), loaded.getCapability(WARFRAME_MODULES, null).serializeNBT());
        }

        @Test
        void eachProviderAnswersOnlyItsOwnCapabilityOnEverySide() {
            check(new RequiemCardProvider(), REQUIEM_CARD, WARFRAME_MODULES);
            check(new WarframeModuleProvider(), WARFRAME_MODULES, REQUIEM_CARD);
        }

        void check(ICapabilityProvider provider, Capability<?> own, Capability<?> other) {
            // The null side and two real sides are all checked.
            for (EnumFacing facing : new EnumFacing[]{null, EnumFacing.UP, EnumFacing.WEST}) {
                assertNotNull(provider.getCapability(own, facing));
                assertTrue(provider.hasCapability(own, facing));
                assertFalse(provider.hasCapability(other, facing));
                assertNull(provider.getCapability(other, facing));
            }
        }
    }

    @Nested
    class KuvaMobs {

        @Test
        void eachMobIsSummonedByNameAndRenderedWithItsOwnModelAndGetsNoPlayerCapability() {
            RenderManager renderManager = new RenderManager();
            for (String name : new String[]{"kuva_master", "kuva_slave"}) {
                // The names resolve under the mod id, as registered in preInit.
                Entity mob = EntityList.func_188429_b(new ResourceLocation(KuvaLich.MODID, name), new World(false));
                Render<Entity> render = renderManager.func_78713_a(mob);
                assertEquals(name.equals("kuva_master") ? RenderKuvaMaster.class : RenderKuvaSlave.class, render.getClass());
                // The texture path comes from ModelKuva's naming scheme.
                assertEquals("kuvalich:textures/entity/" + name + ".png", render.func_110775_a(mob).toString());
                render.func_76986_a(mob, 0, 64, 0, 0, 0);
                // The mobs are not players, so the attach handler gives them neither capability.
                assertFalse(mob.hasCapability(REQUIEM_CARD, null) || mob.hasCapability(WARFRAME_MODULES, null));
            }
        }
    }
}
