/*
 * Draws EntityKuvaMaster with GeckoLib's geo renderer and ModelKuvaMaster, routing the base
 * class's Entity-typed texture and render calls to the typed versions.
 */
package pers.roinflam.kuvalich.entity.render;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import pers.roinflam.kuvalich.entity.EntityKuvaMaster;
import pers.roinflam.kuvalich.entity.model.ModelKuvaMaster;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderKuvaMaster extends GeoEntityRenderer<EntityKuvaMaster> {

    public RenderKuvaMaster(RenderManager manager) {
        super(manager, new ModelKuvaMaster());
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity) {
        // The cast throws ClassCastException if this renderer is ever given an entity that is not
        // an EntityKuvaMaster.
        return super.getEntityTexture((EntityKuvaMaster) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Same cast as the texture lookup, then the geo renderer's typed doRender does the
        // drawing.
        super.doRender((EntityKuvaMaster)entity, x, y, z, entityYaw, partialTicks);
    }
}
