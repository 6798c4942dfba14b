// Minecraft 1.12.2 stand-in.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(NBTTagCompound nbt) {
        this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74762_e("Count"));
        if (nbt.func_74764_b("tag")) {
            this.tag = nbt.func_74775_l("tag").func_74737_b();
        }
    }

    public boolean func_190926_b() { return item == null || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int count) { this.count = count; }
    public void func_190917_f(int amount) { count += amount; }
    public void func_190918_g(int amount) { count -= amount; }
    /**
     * Always 64, where Minecraft asks the item, so tools give 1.
     */
    public int func_77976_d() { return 64; }
    public NBTTagCompound func_77978_p() { return tag; }
    public boolean func_77942_o() { return tag != null; }

    public NBTTagCompound func_190925_c(String key) {
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        if (!tag.func_74764_b(key)) {
            tag.func_74782_a(key, new NBTTagCompound());
        }
        return tag.func_74775_l(key);
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, func_190916_E());
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", String.valueOf(func_190926_b() ? "minecraft:air" : item.getRegistryName()));
        // Stores Count as an int, where Minecraft writes a byte and also a Damage entry.
        nbt.func_74768_a("Count", func_190916_E());
        if (tag != null) {
            nbt.func_74782_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    /**
     * Compares items only; Minecraft also compares damage values.
     */
    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item; }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return a.func_190926_b() && b.func_190926_b() || (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }
}
