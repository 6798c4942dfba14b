// GeckoLib 3 stand-in.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("rawtypes")
public abstract class GeoEntityRenderer<T extends Entity & IAnimatable> extends Render {
    private final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(RenderManager renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public ResourceLocation getEntityTexture(T entity) { return modelProvider.getTextureLocation(entity); }

    /**
     * Only checks that the model and animation files exist and binds the texture, while GeckoLib
     * also loads and draws the animated model.
     */
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        for (ResourceLocation file : new ResourceLocation[]{modelProvider.getModelLocation(entity), modelProvider.getAnimationFileLocation(entity)}) {
            if (getClass().getResource("/assets/" + file.toString().replace(':', '/')) == null) {
                throw new IllegalStateException("Missing " + file);
            }
        }
        Minecraft.func_71410_x().func_110434_K().func_110577_a(getEntityTexture(entity));
    }
}
