// Minecraft 1.12.2 stand-in.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    private final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();

    public RenderManager() {
        RenderingRegistry.loadEntityRenderers(this, entityRenderMap);
    }

    /**
     * Looks up the exact class only, giving null for subclasses, where Minecraft also tries
     * superclasses.
     */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) { return (Render<T>) entityRenderMap.get(entity.getClass()); }
}
