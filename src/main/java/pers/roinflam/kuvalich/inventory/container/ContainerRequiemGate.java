/*
 * Backs the gate screen with three card slots over the player's 36 inventory slots, holding cards
 * that are kept in the player's REQUIEM_CARD capability while the screen is open. On the server
 * the constructor copies the stored cards into a fresh three-slot handler, and closing writes them
 * back, so the capability is the lasting store and the handler is only a working copy. Each
 * func_75142_b call pushes five capability values to listeners as ids 0–4, which func_75137_b on
 * the receiving side copies into the public fields for the screen to read.
 */
package pers.roinflam.kuvalich.inventory.container;

import javax.annotation.Nonnull;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pers.roinflam.kuvalich.base.item.RequiemCardBase;
import pers.roinflam.kuvalich.blocks.capability.CapabilityRegistryHandler;
import pers.roinflam.kuvalich.blocks.capability.RequiemCard;

/**
 * 污染之门容器类
 */
public class ContainerRequiemGate extends Container {

    /**
     * Player whose capability supplies the stored cards and the five synced values.
     */
    @NotNull
    private final EntityPlayer entityPlayer;

    @NotNull
    private final World world;

    @Nonnull
    private final BlockPos pos;

    /**
     * Three-slot working store; its indices 0–2 match the capability's one, two and three cards
     * and container slots 0–2.
     */
    @NotNull
    private final IItemHandler card;

    /**
     * 检查第一个诡秘之物
     */
    public int oneRiddle = -1;

    /**
     * 检查第二个诡秘之物
     */
    public int twoRiddle = -1;

    /**
     * 检查第三个诡秘之物
     */
    public int threeRiddle = -1;

    /**
     * 当前魔物卡牌等级
     */
    public int level = 0;

    /**
     * 当前解谜进度
     */
    public int progress = 0;

    /**
     * Card slots are added first, so container indices 0–2 are the cards and 3–38 the player
     * inventory; the shift-click ranges depend on that order.
     */
    public ContainerRequiemGate(@NotNull EntityPlayer entityPlayer, @NotNull World world, @Nonnull BlockPos pos) {

        this.entityPlayer = entityPlayer;

        this.world = world;

        this.pos = pos;

        // 3格卡牌容器
        this.card = new ItemStackHandler(3);

        // Gate
        //增加插槽
        // 第一个诡秘之物
        this.func_75146_a(new CardSlot(card, 0, 26, 11));
        // 第二个诡秘之物
        this.func_75146_a(new CardSlot(card, 1, 80, 11));
        // 第三个诡秘之物
        this.func_75146_a(new CardSlot(card, 2, 134, 11));


        // Player
        // 主背包
        InventoryPlayer inventoryPlayer = entityPlayer.field_71071_by;
        // Each pass adds four slots for column i: hotbar index i at y 142, then inventory indices
        // i+9, i+18 and i+27 on the three rows above. For example, i = 2 gives container index 11
        // for hotbar slot 2 and 12, 13, 14 for inventory slots 11, 20, 29.
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(inventoryPlayer, i, 8 + 18 * i, 142));
            this.func_75146_a(new Slot(inventoryPlayer, i + 9, 8 + 18 * i, 84));
            this.func_75146_a(new Slot(inventoryPlayer, i + 18, 8 + 18 * i, 102));
            this.func_75146_a(new Slot(inventoryPlayer, i + 27, 8 + 18 * i, 120));
        }

        // Only the server restores cards from the capability.
        if (!world.field_72995_K) {
            // 非客户端
            // 将容器内物品栈还原
            @NotNull ItemStack oneCard = this.card.getStackInSlot(0);
            @NotNull ItemStack twoCard = this.card.getStackInSlot(1);
            @NotNull ItemStack threeCard = this.card.getStackInSlot(2);

            // Restores only when all three slots are empty; the capability's stacks go through
            // insertItem with simulate false, so they are committed at once.
            if (oneCard.func_190926_b() && twoCard.func_190926_b() && threeCard.func_190926_b()) {
                // 如果容器内全为空气
                // 说明数据没有被还原
                // 从capability中还原
                @Nullable RequiemCard requiemCard = entityPlayer.getCapability(CapabilityRegistryHandler.REQUIEM_CARD, null);
                this.card.insertItem(0, requiemCard.getOneCard(), false);
                this.card.insertItem(1, requiemCard.getTwoCard(), false);
                this.card.insertItem(2, requiemCard.getThreeCard(), false);
            }
        }
    }

    // 向监听者同步谜题数据
    @Override
    public void func_75142_b() {

        super.func_75142_b();

        // The capability is read again on every call, so values changed elsewhere reach the screen
        // on the next sync.
        @Nullable RequiemCard requiemCard = entityPlayer.getCapability(CapabilityRegistryHandler.REQUIEM_CARD, null);

        // All five values go to every listener on every call, not only when they change; ids 0–4
        // must match the branches in func_75137_b.
        for (@NotNull IContainerListener containerListener : field_75149_d) {

            // 发送包
            containerListener.func_71112_a(this, 0, requiemCard.getOneRiddle());
            containerListener.func_71112_a(this, 1, requiemCard.getTwoRiddle());
            containerListener.func_71112_a(this, 2, requiemCard.getThreeRiddle());
            containerListener.func_71112_a(this, 3, requiemCard.getUnlockedCardStatus());
            containerListener.func_71112_a(this, 4, requiemCard.getDecryptionProgress());
        }

    }

    // shift 行为
    @NotNull
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {

        // Card slots (index below 3) merge into container slots 3 to 38, searched from the end;
        // player slots merge into card slots 0–2, where CardSlot lets only RequiemCardBase items
        // in.
        ItemStack itemstack = ItemStack.field_190927_a;
        // 获取槽位
        Slot slot = this.field_75151_b.get(index);

        // 检查槽位是否为空
        if (slot != null && slot.func_75216_d()) {

            // 获取物品
            ItemStack slotStack = slot.func_75211_c();

            // Copy taken before merging, because merging shrinks slotStack in place; this pre-move
            // copy is what the method returns.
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

    // 关闭容器行为
    @Override
    public void func_75134_a(@NotNull EntityPlayer playerIn) {

        // 非客户端
        if (!playerIn.field_70170_p.field_72995_K) {

            // 容器物品栈
            @NotNull ItemStack oneCard = this.card.getStackInSlot(0);
            @NotNull ItemStack twoCard = this.card.getStackInSlot(1);
            @NotNull ItemStack threeCard = this.card.getStackInSlot(2);

            @Nullable RequiemCard requiemCard = playerIn.getCapability(CapabilityRegistryHandler.REQUIEM_CARD, null);

            // Items that are not cards drop at the player's position, not at the gate.
            @NotNull BlockPos blockPos = playerIn.func_180425_c();

            // 恢复容器物品
            if (oneCard.func_190926_b() || oneCard.func_77973_b() instanceof RequiemCardBase) {
                // An empty slot is stored too, so taking a card out and closing clears that card
                // in the capability; card stacks are stored as copies.
                requiemCard.setOneCard(oneCard.func_77946_l());
            } else {
                // Any non-card item found in a slot is dropped into the world instead of being
                // saved.
                @NotNull EntityItem entityItem = new EntityItem(this.world, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), oneCard.func_77946_l());
                this.world.func_72838_d(entityItem);
            }
            if (twoCard.func_190926_b() || twoCard.func_77973_b() instanceof RequiemCardBase) {
                requiemCard.setTwoCard(twoCard.func_77946_l());
            } else {
                @NotNull EntityItem entityItem = new EntityItem(this.world, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), twoCard.func_77946_l());
                this.world.func_72838_d(entityItem);
            }
            if (threeCard.func_190926_b() || threeCard.func_77973_b() instanceof RequiemCardBase) {
                requiemCard.setThreeCard(threeCard.func_77946_l());
            } else {
                @NotNull EntityItem entityItem = new EntityItem(this.world, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), threeCard.func_77946_l());
                this.world.func_72838_d(entityItem);
            }

            // Zeroing the handler's own stacks leaves the capability copies and any dropped
            // entities as the only instances of these items.
            oneCard.func_190920_e(0);
            twoCard.func_190920_e(0);
            threeCard.func_190920_e(0);
        }

        super.func_75134_a(playerIn);
    }

    // 更新同步数据
    @Override
    public void func_75137_b(int id, int data) {

        if (id == 0) {
            this.oneRiddle = data;
        } else if (id == 1) {
            this.twoRiddle = data;
        } else if (id == 2) {
            this.threeRiddle = data;
        } else if (id == 3) {
            this.level = data;
        } else if (id == 4) {
            this.progress = data;
        }

        super.func_75137_b(id, data);

    }

    // 容器是否还能打开
    @Override
    public boolean func_75145_c(@Nonnull EntityPlayer playerIn) {

        // Compares a squared distance to the gate's block, so 64 allows up to 8 blocks; a player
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

            // Accepts only RequiemCardBase items, and then only what the superclass also allows.
            return itemStack.func_77973_b() instanceof RequiemCardBase && super.func_75214_a(itemStack);

        }
    }

}
