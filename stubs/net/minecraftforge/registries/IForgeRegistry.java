// Forge 1.12.2 stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public void register(V value) {
        // A null registry name is stored as a key, whereas Forge throws on a null name.
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation key) { return entries.get(key); }
}
