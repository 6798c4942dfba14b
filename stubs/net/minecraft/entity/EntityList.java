// Minecraft 1.12.2 stand-in.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    public static final Map<ResourceLocation, Class<? extends Entity>> REGISTRY = new HashMap<>();

    public static Entity func_188429_b(ResourceLocation name, World world) {
        Class<? extends Entity> type = REGISTRY.get(name);
        try {
            return type == null ? null : type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + name, e);
        }
    }
}
