// Minecraft 1.12.2 stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;

    protected Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public abstract ResourceLocation func_110775_a(T entity);

    /**
     * Does nothing, where Minecraft's version draws the entity's name label.
     */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }
}
