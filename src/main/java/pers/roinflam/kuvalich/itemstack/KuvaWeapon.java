/*
 * Reads and writes a weapon's type string and number in its stack's kuva_weapon compound. The
 * setters create the tag and compound as needed. On a stack without a tag, the getters read a
 * detached empty compound, so they return an empty string and 0 without changing the stack.
 */
package pers.roinflam.kuvalich.itemstack;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A kuva weapon's element type and number, kept in its stack's NBT.
 */
public class KuvaWeapon {
    private static final String KUVA_WEAPON = "kuva_weapon";

    private static NBTTagCompound data(ItemStack stack) {
        // A stack with no tag gets a new compound that is never attached, so reading never adds
        // NBT to the stack.
        return stack.func_77942_o() ? stack.func_77978_p().func_74775_l(KUVA_WEAPON) : new NBTTagCompound();
    }

    /**
     * An empty stack never counts as typed, even if it carries a tag.
     */
    public static boolean hasType(ItemStack stack) { return !stack.func_190926_b() && data(stack).func_74764_b("type"); }
    public static String getType(ItemStack stack) { return data(stack).func_74779_i("type"); }
    public static void setType(ItemStack stack, String type) { stack.func_190925_c(KUVA_WEAPON).func_74778_a("type", type); }
    public static int getNumber(ItemStack stack) { return data(stack).func_74762_e("number"); }
    public static void setNumber(ItemStack stack, int number) { stack.func_190925_c(KUVA_WEAPON).func_74768_a("number", number); }
}
