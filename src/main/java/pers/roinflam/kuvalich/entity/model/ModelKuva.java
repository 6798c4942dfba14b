/*
 * A GeckoLib model that derives its three asset paths from one mob name, all under the mod's
 * namespace. For the name kuva_master it gives kuvalich:geo/kuva_master.geo.json,
 * kuvalich:textures/entity/kuva_master.png and kuvalich:animations/kuva_master.animation.json. The
 * paths ignore the object passed in, so every mob of one kind shares the same files.
 */
package pers.roinflam.kuvalich.entity.model;

import net.minecraft.util.ResourceLocation;

import pers.roinflam.kuvalich.KuvaLich;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * A mob's GeckoLib model, its files named after the mob.
 */
public class ModelKuva<T extends IAnimatable> extends AnimatedGeoModel<T> {
    private final String name;

    public ModelKuva(String name) {
        this.name = name;
    }

    @Override
    public ResourceLocation getModelLocation(T object) {
        return new ResourceLocation(KuvaLich.MODID, "geo/" + name + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(T object) {
        return new ResourceLocation(KuvaLich.MODID, "textures/entity/" + name + ".png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(T animatable) {
        return new ResourceLocation(KuvaLich.MODID, "animations/" + name + ".animation.json");
    }
}
