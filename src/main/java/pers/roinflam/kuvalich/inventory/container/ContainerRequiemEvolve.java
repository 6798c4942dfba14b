/*
 * Runs a three-slot upgrade screen (weapon, material, result) next to the player's 36 inventory
 * slots. On the server, each click starts a task that either settles a pending result or builds a
 * new one from the two inputs: a kuva-typed weapon merged with a second one, a riven module
 * rerolled for kuva, or a base attribute added using a riven sliver. The flags evolve and cycle
 * mark a result that is still a preview. Taking a preview consumes the inputs, and touching an
 * input discards it. On close, the inputs and any real result go back to the player or drop at the
 * block.
 */
package pers.roinflam.kuvalich.inventory.container;

import javax.annotation.Nonnull;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

import pers.roinflam.kuvalich.config.ConfigKuvaLich;
import pers.roinflam.kuvalich.item.Kuva;
import pers.roinflam.kuvalich.item.RivenSliver;
import pers.roinflam.kuvalich.item.module.item.ItemRivenModule;
import pers.roinflam.kuvalich.item.module.warframe.WarframeRivenModule;
import pers.roinflam.kuvalich.itemstack.ItemModule;
import pers.roinflam.kuvalich.itemstack.KuvaWeapon;
import pers.roinflam.kuvalich.utils.helper.task.SynchronizationTask;

public class ContainerRequiemEvolve extends Container {
    @NotNull private final World world;
    @Nonnull private final BlockPos pos;
    /**
     * The three handlers hold one stack each and exist only in this container, so anything left in
     * them must be handed back on close.
     */
    @NotNull private final ItemStackHandler weapon;
    @NotNull private final ItemStackHandler material;
    @NotNull private final ItemStackHandler result;

    /**
     * True while slot 2 holds a merge preview whose weapon and material have not been consumed
     * yet.
     */
    private boolean evolve = false;
    /**
     * True while slot 2 holds a reroll preview; the kuva and the cycle count were already charged
     * when it was built.
     */
    private boolean cycle = false;

    public ContainerRequiemEvolve(@NotNull EntityPlayer entityPlayer, @NotNull World world, @Nonnull BlockPos pos) {
        this.world = world;
        this.pos = pos;
        this.weapon = new ItemStackHandler(1);
        this.material = new ItemStackHandler(1);
        this.result = new ItemStackHandler(1);

        // Added first so they get container indices 0, 1 and 2, which the click and shift-click
        // code test by number.
        func_75146_a(new WeaponSlot(this.weapon, 0, 31, 32));
        func_75146_a(new MaterialSlot(this.material, 0, 81, 32));
        func_75146_a(new ResultSlot(this.result, 0, 131, 32));

        InventoryPlayer inventoryPlayer = entityPlayer.field_71071_by;

        // Each pass adds a hotbar slot and then one slot from each of the three main rows, so the
        // indices interleave: i = 0 gives container indices 3, 4, 5, 6 for inventory slots 0, 9,
        // 18, 27. All 36 end up at indices 3 to 38.
        for(int i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(inventoryPlayer, i, 8 + 18 * i, 161));
            this.func_75146_a(new Slot(inventoryPlayer, i + 9, 8 + 18 * i, 103));
            this.func_75146_a(new Slot(inventoryPlayer, i + 18, 8 + 18 * i, 121));
            this.func_75146_a(new Slot(inventoryPlayer, i + 27, 8 + 18 * i, 139));
        }
    }

    @NotNull
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if(slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            itemstack = slotStack.func_77946_l();
            // Shift-clicking a working slot moves nothing; items only leave them by a normal
            // click.
            if(index < 3) {
                return ItemStack.field_190927_a;
            } else if(!func_75135_a(slotStack, 0, 1, false) && !func_75135_a(slotStack, 1, 2, false)) {
                return ItemStack.field_190927_a;
            } else if(slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }
        // Returns the copy taken before the merge, which tells the caller that something moved.
        return itemstack;
    }

    @NotNull
    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        // The recipe logic runs only on the server; the vanilla click handling at the end runs on
        // both sides either way.
        if(!player.field_70170_p.field_72995_K) {
            new SynchronizationTask() {
                @Override
                public void run() {
                    if(slotId == 1 && clickTypeIn.equals(ClickType.QUICK_MOVE)) {
                        // Shift-clicking the material slot leaves the pending result in place
                    } else if(evolve) {
                        // Clicking the result takes the preview, so both inputs are cleared at
                        // that point.
                        if(slotId == 2) {
                            weapon.setStackInSlot(0, ItemStack.field_190927_a);
                            material.setStackInSlot(0, ItemStack.field_190927_a);
                            evolve = false;
                            return;
                        } else if(slotId == 0 || slotId == 1) {
                            result.setStackInSlot(0, ItemStack.field_190927_a);
                            evolve = false;
                            return;
                        }
                    } else if(cycle) {
                        if(slotId == 2) {
                            // Only the module is removed; the kuva was already taken from slot 1
                            // when the preview was made.
                            weapon.setStackInSlot(0, ItemStack.field_190927_a);
                            cycle = false;
                            return;
                        } else if(slotId == 0 || slotId == 1) {
                            result.setStackInSlot(0, ItemStack.field_190927_a);
                            cycle = false;
                            return;
                        }
                    }
                    // A shift-click on slot 1 skips the flag handling above but still falls
                    // through to these recipe checks.
                    if(KuvaWeapon.hasType(weapon.getStackInSlot(0)) && KuvaWeapon.hasType(material.getStackInSlot(0))) {
                        if(result.getStackInSlot(0).func_190926_b()) {
                            evolve = true;
                            ItemStack weaponItem = weapon.getStackInSlot(0).func_77946_l();
                            ItemStack materialItem = material.getStackInSlot(0).func_77946_l();
                            // The stronger number of the two is kept, capped, and then raised.
                            // Example: numbers 30 and 45, limit 40, multiplier 0.25 gives max 45,
                            // capped to 40, then 40 × 1.25 = 50, truncated to an int.
                            int number = Math.max(KuvaWeapon.getNumber(weaponItem), KuvaWeapon.getNumber(materialItem));
                            number = Math.min(number, ConfigKuvaLich.upgradeLimit);
                            number = (int) (number * (1.0 + ConfigKuvaLich.upgradeMultiplier));
                            // The copy keeps the weapon's item but takes the material's type, so
                            // only the preview carries the change until it is taken.
                            KuvaWeapon.setType(weaponItem, KuvaWeapon.getType(materialItem));
                            KuvaWeapon.setNumber(weaponItem, number);
                            result.insertItem(0, weaponItem, false);
                        }
                    } else if(weapon.getStackInSlot(0).func_77973_b() instanceof ItemRivenModule && material.getStackInSlot(0).func_77973_b() instanceof Kuva) {
                        // The cost is min(cycle, 8) plus trend² − (trend − 1)², which equals
                        // 2·trend − 1. Example: cycle 3 and trend 4 gives 3 + 16 − 9 = 10. The
                        // double from Math.pow is narrowed to int by +=.
                        int kuvaSpend = Math.min(ItemRivenModule.getCycle(weapon.getStackInSlot(0)), 8);
                        kuvaSpend += Math.pow(ItemRivenModule.getTrend(weapon.getStackInSlot(0)), 2) - Math.pow(ItemRivenModule.getTrend(weapon.getStackInSlot(0)) - 1, 2);
                        if(material.getStackInSlot(0).func_190916_E() >= kuvaSpend && !ItemRivenModule.isRandom(weapon.getStackInSlot(0)) && result.getStackInSlot(0).func_190926_b()) {
                            cycle = true;
                            ItemStack materialItemStack = material.getStackInSlot(0).func_77946_l();
                            // Kuva is taken from the material slot now, before the result is
                            // taken, by writing a reduced copy back through slot 1.
                            materialItemStack.func_190920_e(materialItemStack.func_190916_E() - kuvaSpend);
                            field_75151_b.get(1).func_75215_d(materialItemStack);
                            ItemStack resultItemStack = weapon.getStackInSlot(0).func_77946_l();
                            // The new module is built from a copy read before the cycle increment,
                            // so it sees the old cycle count.
                            result.insertItem(0, ItemRivenModule.cycleModule(ItemRivenModule.getTrend(resultItemStack), ItemRivenModule.getCycle(resultItemStack), ItemRivenModule.isMelee(resultItemStack)), false);
                            // The cycle count is raised on the module still in the weapon slot, so
                            // the next reroll costs more until the min(cycle, 8) part reaches 8.
                            ItemRivenModule.setCycle(weapon.getStackInSlot(0), ItemRivenModule.getCycle(weapon.getStackInSlot(0)) + 1);
                        }
                    } else if(weapon.getStackInSlot(0).func_77973_b() instanceof WarframeRivenModule && material.getStackInSlot(0).func_77973_b() instanceof Kuva) {
                        // The cost is min(cycle, 8) plus trend², with no subtraction. Example:
                        // cycle 2 and trend 3 gives 2 + 9 = 11.
                        int kuvaSpend = Math.min(WarframeRivenModule.getCycle(weapon.getStackInSlot(0)), 8);
                        kuvaSpend += Math.pow(WarframeRivenModule.getTrend(weapon.getStackInSlot(0)), 2);
                        if(material.getStackInSlot(0).func_190916_E() >= kuvaSpend && !WarframeRivenModule.isRandom(weapon.getStackInSlot(0)) && result.getStackInSlot(0).func_190926_b()) {
                            cycle = true;
                            ItemStack materialItemStack = material.getStackInSlot(0).func_77946_l();
                            materialItemStack.func_190920_e(materialItemStack.func_190916_E() - kuvaSpend);
                            field_75151_b.get(1).func_75215_d(materialItemStack);
                            ItemStack resultItemStack = weapon.getStackInSlot(0).func_77946_l();
                            result.insertItem(0, WarframeRivenModule.cycleModule(WarframeRivenModule.getTrend(resultItemStack), WarframeRivenModule.getCycle(resultItemStack)), false);
                            WarframeRivenModule.setCycle(weapon.getStackInSlot(0), WarframeRivenModule.getCycle(weapon.getStackInSlot(0)) + 1);
                        }
                    } else if(!weapon.getStackInSlot(0).func_190926_b() && material.getStackInSlot(0).func_77973_b() instanceof RivenSliver && !ItemModule.hasBase(weapon.getStackInSlot(0)) && result.getStackInSlot(0).func_190926_b() && weapon.getStackInSlot(0).func_190916_E() == 1) {
                        ItemStack materialItemStack = material.getStackInSlot(0).func_77946_l();
                        materialItemStack.func_190920_e(materialItemStack.func_190916_E() - 1);
                        field_75151_b.get(1).func_75215_d(materialItemStack);
                        ItemStack weaponItemStack = weapon.getStackInSlot(0).func_77946_l();
                        // The base attribute is applied to a copy, and then the weapon slot is
                        // emptied, so the item exists only in the result slot.
                        ItemModule.setBaseAttribute(weaponItemStack);
                        weapon.setStackInSlot(0, ItemStack.field_190927_a);
                        result.setStackInSlot(0, weaponItemStack);
                    }
                }
            }.start();
        }
        return super.func_184996_a(slotId, dragType, clickTypeIn, player);
    }

    @Override
    public void func_75134_a(@NotNull EntityPlayer playerIn) {
        if(!playerIn.field_70170_p.field_72995_K) {
            // What of an input the merge leaves is dropped at the block position, not lost.
            if(!this.weapon.getStackInSlot(0).func_190926_b() && !(func_75135_a(this.weapon.getStackInSlot(0), 3, 39, true) && this.weapon.getStackInSlot(0).func_190926_b())) {
                this.world.func_72838_d(new EntityItem(this.world, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.weapon.getStackInSlot(0)));
            }
            if(!this.material.getStackInSlot(0).func_190926_b() && !(func_75135_a(this.material.getStackInSlot(0), 3, 39, true) && this.material.getStackInSlot(0).func_190926_b())) {
                this.world.func_72838_d(new EntityItem(this.world, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.material.getStackInSlot(0)));
            }
            // A pending preview is never given back, because its inputs are still in slots 0 and 1
            // and are returned above.
            if(!this.evolve && !this.cycle && !this.result.getStackInSlot(0).func_190926_b() && !(func_75135_a(this.result.getStackInSlot(0), 3, 39, true) && this.result.getStackInSlot(0).func_190926_b())) {
                this.world.func_72838_d(new EntityItem(this.world, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.result.getStackInSlot(0)));
            }
        }
        super.func_75134_a(playerIn);
    }

    @Override
    public boolean func_75145_c(@Nonnull EntityPlayer playerIn) {
        // The player must be in the same world and within a squared distance of 64, which is 8
        // blocks, of the block.
        return playerIn.field_70170_p.equals(this.world) && playerIn.func_174818_b(this.pos) <= 64.0;
    }

    public static class WeaponSlot extends SlotItemHandler {

        public WeaponSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean func_75214_a(ItemStack itemStack) {
            // Accepts kuva-typed weapons, riven item modules, or any single item that has no base
            // attribute yet, which is the input the sliver recipe needs.
            return (KuvaWeapon.hasType(itemStack) || itemStack.func_77973_b() instanceof ItemRivenModule || (!ItemModule.hasBase(itemStack) && itemStack.func_190916_E() == 1)) && super.func_75214_a(itemStack);
        }
    }

    public static class MaterialSlot extends SlotItemHandler {

        public MaterialSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean func_75214_a(ItemStack itemStack) {
            // Accepts a second kuva-typed weapon for merging, kuva for rerolls, or a riven sliver
            // for adding a base attribute.
            return (KuvaWeapon.hasType(itemStack) || itemStack.func_77973_b() instanceof Kuva || itemStack.func_77973_b() instanceof RivenSliver) && super.func_75214_a(itemStack);
        }
    }

    public static class ResultSlot extends SlotItemHandler {

        public ResultSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean func_75214_a(ItemStack itemStack) {
            // Nothing can be placed here by hand; only the click task fills this slot through the
            // handler directly.
            return false;
        }
    }
}
