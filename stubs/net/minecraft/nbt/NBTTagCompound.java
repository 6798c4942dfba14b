// Minecraft 1.12.2 stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = tags.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }
    public NBTTagCompound func_74775_l(String key) { return get(key, NBTTagCompound.class, new NBTTagCompound()); }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    /**
     * Gives 0 for a key holding another number type, where Minecraft converts any numeric tag.
     */
    public int func_74762_e(String key) { return get(key, Integer.class, 0); }
    public void func_74778_a(String key, String value) { tags.put(key, value); }
    public String func_74779_i(String key) { return get(key, String.class, ""); }
    public void func_74780_a(String key, double value) { tags.put(key, value); }
    public void func_74757_a(String key, boolean value) { tags.put(key, value); }
    public boolean func_74767_n(String key) { return get(key, Boolean.class, false); }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
