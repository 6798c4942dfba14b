/*
 * Holds a player's three gate cards and five puzzle integers, and saves them to and loads them
 * from one NBT compound. Entry i of each array is stored under key i of the matching key array. By
 * default the three riddles are -1 and the card status and decryption progress are 0.
 */
package pers.roinflam.kuvalich.blocks.capability;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A player's three gate cards, and the puzzle values the gate sends to its screen.
 */
public class RequiemCard implements INBTSerializable<NBTTagCompound> {
    /**
     * Each key's position matches the array index it saves, so reordering this array changes which
     * card loads into which slot.
     */
    private static final String[] CARD_KEYS = {"oneCard", "twoCard", "threeCard"};
    private static final String[] VALUE_KEYS = {"oneRiddle", "twoRiddle", "threeRiddle", "unlockedCardStatus", "decryptionProgress"};

    /**
     * Slots start as empty stacks rather than null, so serializeNBT can write every slot without a
     * check.
     */
    private final ItemStack[] cards = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
    /**
     * In order: three riddles, unlocked card status and decryption progress.
     */
    private final int[] values = {-1, -1, -1, 0, 0};

    public ItemStack getOneCard() { return cards[0]; }
    public void setOneCard(ItemStack oneCard) { cards[0] = oneCard; }
    public ItemStack getTwoCard() { return cards[1]; }
    public void setTwoCard(ItemStack twoCard) { cards[1] = twoCard; }
    public ItemStack getThreeCard() { return cards[2]; }
    public void setThreeCard(ItemStack threeCard) { cards[2] = threeCard; }
    public int getOneRiddle() { return values[0]; }
    public int getTwoRiddle() { return values[1]; }
    public int getThreeRiddle() { return values[2]; }
    public int getUnlockedCardStatus() { return values[3]; }
    public int getDecryptionProgress() { return values[4]; }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < cards.length; i++) {
            // func_77955_b writes the stack into the fresh compound and returns it, so each card
            // is saved as its own sub-compound.
            nbt.func_74782_a(CARD_KEYS[i], cards[i].func_77955_b(new NBTTagCompound()));
        }
        for (int i = 0; i < values.length; i++) {
            nbt.func_74768_a(VALUE_KEYS[i], values[i]);
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        for (int i = 0; i < cards.length; i++) {
            // A missing key reads as an empty compound, which gives an empty stack.
            cards[i] = new ItemStack(nbt.func_74775_l(CARD_KEYS[i]));
        }
        for (int i = 0; i < values.length; i++) {
            // A missing key reads as 0, not the -1 default; loading a tag with only oneRiddle
            // leaves twoRiddle and threeRiddle at 0.
            values[i] = nbt.func_74762_e(VALUE_KEYS[i]);
        }
    }
}
