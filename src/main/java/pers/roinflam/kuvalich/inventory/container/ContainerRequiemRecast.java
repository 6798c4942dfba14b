/*
 * Runs a recast table: three input slots and a result slot over the player's 36 inventory slots,
 * where three matching inputs are traded for one random output. Each server-side slot click starts
 * a task that checks whether slots 0–2 all hold RequiemCardBase items or all hold the same module
 * tier while the result slot is empty. When they do, it clears the inputs and puts a random item
 * of that kind in slot 3. Items live only in the container's handler, so on close every non-empty
 * slot is merged into the player inventory and any remainder is dropped at the table.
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

import pers.roinflam.kuvalich.base.item.ItemModuleBase;
import pers.roinflam.kuvalich.base.item.RequiemCardBase;
import pers.roinflam.kuvalich.item.module.item.ItemCommonModule;
import pers.roinflam.kuvalich.item.module.item.ItemPrimeModule;
import pers.roinflam.kuvalich.item.module.item.ItemRareModule;
import pers.roinflam.kuvalich.item.module.item.ItemRivenModule;
import pers.roinflam.kuvalich.item.module.item.ItemUncommonModule;
import pers.roinflam.kuvalich.utils.helper.task.SynchronizationTask;
import pers.roinflam.kuvalich.utils.java.random.RandomUtil;

/**
 * 魔物卡牌重铸台容器类
 */
public class ContainerRequiemRecast extends Container {

    @NotNull
    private final World world;

    @Nonnull
    private final BlockPos pos;

    /**
     * 卡槽 <br>
     * 0: 第一个卡槽 <br>
     * 1: 第二个卡槽 <br>
     * 2: 第三个卡槽 <br>
     * 3: 结果槽 <br>
     */
    @NotNull
    private final ItemStackHandler card;

    /**
     * Adds slots 0–3 as CardSlot first, then the player inventory in a four-per-column pattern, so
     * player slots are container indices 4 to 39.
     */
    public ContainerRequiemRecast(@NotNull EntityPlayer entityPlayer, @NotNull World world, @Nonnull BlockPos pos) {

        this.world = world;

        this.pos = pos;

        // 4格卡牌容器
        this.card = new ItemStackHandler(4);

        // Recast
        //增加插槽
        // 第一个卡槽
        this.func_75146_a(new CardSlot(card, 0, 31, 54));
        // 第二个卡槽
        this.func_75146_a(new CardSlot(card, 1, 80, 54));
        // 第三个卡槽
        this.func_75146_a(new CardSlot(card, 2, 129, 54));
        // 结果槽
        this.func_75146_a(new CardSlot(card, 3, 81, 10));


        // Player
        // 主背包
        InventoryPlayer inventoryPlayer = entityPlayer.field_71071_by;
        // Column i adds hotbar slot i, then inventory slots i+9, i+18 and i+27; for example, i = 0
        // gives container indices 4, 5, 6, 7.
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(inventoryPlayer, i, 8 + 18 * i, 142));
            this.func_75146_a(new Slot(inventoryPlayer, i + 9, 8 + 18 * i, 84));
            this.func_75146_a(new Slot(inventoryPlayer, i + 18, 8 + 18 * i, 102));
            this.func_75146_a(new Slot(inventoryPlayer, i + 27, 8 + 18 * i, 120));
        }

    }

    // shift 行为
    @NotNull
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {

        // With four handler slots the ranges become 4 to 39 for slots 0–3 and 0 to 3 for player
        // slots, so shift-clicking can also place a valid card or module into the result slot.
        ItemStack itemstack = ItemStack.field_190927_a;
        // 获取槽位
        Slot slot = this.field_75151_b.get(index);

        // 检查槽位是否为空
        if (slot != null && slot.func_75216_d()) {

            // 获取物品
            ItemStack slotStack = slot.func_75211_c();

            // Copy taken before merging shrinks slotStack; it is the returned value when something
            // moved.
            itemstack = slotStack.func_77946_l();

            // 源物品
            if (index < this.card.getSlots()) {

                // 源物品 -> 玩家背包
                if (!this.func_75135_a(slotStack, this.card.getSlots(), 36 + this.card.getSlots(), true)) {

                    // Nothing could be merged, so the empty stack is returned to report that no
                    // move happened.
                    return ItemStack.field_190927_a;

                }
            } else {

                // 玩家背包 -> 源物品
                if (!this.func_75135_a(slotStack, 0, this.card.getSlots(), false)) {

                    return ItemStack.field_190927_a;

                }

            }

            // An emptied source slot is cleared; a partly moved one is marked changed so its new
            // count is kept.
            if (slotStack.func_190926_b()) {

                slot.func_75215_d(ItemStack.field_190927_a);

            } else {

                slot.func_75218_e();

            }

        }

        return itemstack;

    }

    // 点击槽位后检查是否可以重铸: 三个同类卡牌或模块换取一个随机结果
    @NotNull
    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {

        // 非客户端
        if (!player.field_70170_p.field_72995_K) {

            // The recast check runs inside a SynchronizationTask started here, before the click is
            // passed to the superclass; it reads the handler rather than the clicked slot, so any
            // click on the server can trigger a recast.
            new SynchronizationTask() {
                // Branches are tried in order and the first whose three inputs match wins; a mix
                // such as two common modules and one rare module matches none, and nothing
                // happens.
                @Override
                public void run() {
                    // 检查卡槽
                    if (card.getStackInSlot(0).func_77973_b() instanceof RequiemCardBase && card.getStackInSlot(1).func_77973_b() instanceof RequiemCardBase && card.getStackInSlot(2).func_77973_b() instanceof RequiemCardBase) {
                        // Inputs are consumed only when the result slot is empty, so an
                        // uncollected result blocks the next recast.
                        if (card.getStackInSlot(3).func_190926_b()) {
                            // setStackInSlot empties the whole slot, so a stack of several items
                            // in one input is used up as one.
                            card.setStackInSlot(0, ItemStack.field_190927_a);
                            card.setStackInSlot(1, ItemStack.field_190927_a);
                            card.setStackInSlot(2, ItemStack.field_190927_a);
                            // The random index alone picks the new card; which cards were put in
                            // plays no part.
                            card.insertItem(3, new ItemStack(RequiemCardBase.getCard(RandomUtil.getInt(0, 7))), false);
                        }
                    } else if (card.getStackInSlot(0).func_77973_b() instanceof ItemCommonModule && card.getStackInSlot(1).func_77973_b() instanceof ItemCommonModule && card.getStackInSlot(2).func_77973_b() instanceof ItemCommonModule) {
                        if (card.getStackInSlot(3).func_190926_b()) {
                            card.setStackInSlot(0, ItemStack.field_190927_a);
                            card.setStackInSlot(1, ItemStack.field_190927_a);
                            card.setStackInSlot(2, ItemStack.field_190927_a);
                            card.insertItem(3, ItemCommonModule.getRandomModule(), false);
                        }
                    } else if (card.getStackInSlot(0).func_77973_b() instanceof ItemUncommonModule && card.getStackInSlot(1).func_77973_b() instanceof ItemUncommonModule && card.getStackInSlot(2).func_77973_b() instanceof ItemUncommonModule) {
                        if (card.getStackInSlot(3).func_190926_b()) {
                            card.setStackInSlot(0, ItemStack.field_190927_a);
                            card.setStackInSlot(1, ItemStack.field_190927_a);
                            card.setStackInSlot(2, ItemStack.field_190927_a);
                            card.insertItem(3, ItemUncommonModule.getRandomModule(), false);
                        }
                    } else if (card.getStackInSlot(0).func_77973_b() instanceof ItemRareModule && card.getStackInSlot(1).func_77973_b() instanceof ItemRareModule && card.getStackInSlot(2).func_77973_b() instanceof ItemRareModule) {
                        if (card.getStackInSlot(3).func_190926_b()) {
                            card.setStackInSlot(0, ItemStack.field_190927_a);
                            card.setStackInSlot(1, ItemStack.field_190927_a);
                            card.setStackInSlot(2, ItemStack.field_190927_a);
                            card.insertItem(3, ItemRareModule.getRandomModule(), false);
                        }
                    } else if (card.getStackInSlot(0).func_77973_b() instanceof ItemPrimeModule && card.getStackInSlot(1).func_77973_b() instanceof ItemPrimeModule && card.getStackInSlot(2).func_77973_b() instanceof ItemPrimeModule && card.getStackInSlot(3).func_190926_b()) {
                        // The prime branch folds the empty-result test into its condition, with
                        // the same effect as the nested checks above.
                        card.setStackInSlot(0, ItemStack.field_190927_a);
                        card.setStackInSlot(1, ItemStack.field_190927_a);
                        card.setStackInSlot(2, ItemStack.field_190927_a);
                        card.insertItem(3, ItemPrimeModule.getRandomModule(), false);
                    }
                }
            }.start();

        }

        // Normal click handling still runs, and its result is returned whether or not a recast was
        // started.
        return super.func_184996_a(slotId, dragType, clickTypeIn, player);

    }

    // 关闭容器行为
    @Override
    public void func_75134_a(@NotNull EntityPlayer playerIn) {

        // 非客户端
        if (!playerIn.field_70170_p.field_72995_K) {

            // 容器物品栈放回玩家背包, 放不下则掉落
            if (!this.card.getStackInSlot(0).func_190926_b()) {
                // Merging into container slots 4–39 shrinks the handler's stack in place; anything
                // left, or the whole stack when nothing fits, drops at the table's block. For
                // example, a stack of 64 with room for 40 merges true but leaves 24, which are
                // dropped.
                if (!(this.func_75135_a(this.card.getStackInSlot(0), 4, 40, true) && this.card.getStackInSlot(0).func_190926_b())) {
                    this.world.func_72838_d(new EntityItem(this.world, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.card.getStackInSlot(0)));
                }
            }
            if (!this.card.getStackInSlot(1).func_190926_b()) {
                if (!(this.func_75135_a(this.card.getStackInSlot(1), 4, 40, true) && this.card.getStackInSlot(1).func_190926_b())) {
                    this.world.func_72838_d(new EntityItem(this.world, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.card.getStackInSlot(1)));
                }
            }
            if (!this.card.getStackInSlot(2).func_190926_b()) {
                if (!(this.func_75135_a(this.card.getStackInSlot(2), 4, 40, true) && this.card.getStackInSlot(2).func_190926_b())) {
                    this.world.func_72838_d(new EntityItem(this.world, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.card.getStackInSlot(2)));
                }
            }
            if (!this.card.getStackInSlot(3).func_190926_b()) {
                // The result slot goes through the same path, so an uncollected recast result is
                // returned to the player as well.
                if (!(this.func_75135_a(this.card.getStackInSlot(3), 4, 40, true) && this.card.getStackInSlot(3).func_190926_b())) {
                    this.world.func_72838_d(new EntityItem(this.world, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.card.getStackInSlot(3)));
                }
            }
        }

        super.func_75134_a(playerIn);
    }


    // 容器是否还能打开
    @Override
    public boolean func_75145_c(@Nonnull EntityPlayer playerIn) {

        // Compares a squared distance to the table's block, so 64 allows up to 8 blocks; a player
        // in another world fails the first test.
        return playerIn.field_70170_p.equals(this.world) && playerIn.func_174818_b(this.pos) <= 64.0D;

    }

    /**
     * 槽位设置类
     * 用来控制接受物品和提取物品
     */
    public static class CardSlot extends SlotItemHandler {

        public CardSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {

            super(itemHandler, index, xPosition, yPosition);

        }

        @Override
        public boolean func_75214_a(ItemStack itemStack) {

            // Accepts cards and modules but rejects ItemRivenModule even if it is also an
            // ItemModuleBase; the result slot uses this filter too.
            return (itemStack.func_77973_b() instanceof RequiemCardBase || itemStack.func_77973_b() instanceof ItemModuleBase) && !(itemStack.func_77973_b() instanceof ItemRivenModule) && super.func_75214_a(itemStack);

        }
    }
}
