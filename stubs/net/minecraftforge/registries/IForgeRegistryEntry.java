// Forge 1.12.2 stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final V setRegistryName(ResourceLocation name) {
            // A name that is already set is overwritten, whereas Forge throws once a registry name
            // exists.
            this.registryName = name;
            return (V) this;
        }

        @Override
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
