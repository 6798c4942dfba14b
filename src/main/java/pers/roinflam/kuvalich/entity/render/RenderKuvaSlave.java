/*
 * Draws EntityKuvaSlave with GeckoLib's geo renderer and ModelKuvaSlave, routing the base class's
 * Entity-typed texture and render calls to the typed versions.
 */
package pers.roinflam.kuvalich.entity.render;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import pers.roinflam.kuvalich.entity.EntityKuvaSlave;
import pers.roinflam.kuvalich.entity.model.ModelKuvaSlave;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderKuvaSlave extends GeoEntityRenderer<EntityKuvaSlave> {

    public RenderKuvaSlave(RenderManager manager) {
        super(manager, new ModelKuvaSlave());
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity) {
        // The cast throws ClassCastException if this renderer is ever given an entity that is not
        // an EntityKuvaSlave.
        return super.getEntityTexture((EntityKuvaSlave) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Same cast as the texture lookup, then the geo renderer's typed doRender does the
        // drawing.
        super.doRender((EntityKuvaSlave)entity, x, y, z, entityYaw, partialTicks);
    }
}
