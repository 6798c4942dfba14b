/*
 * A GeckoLib-animatable hostile mob, registered as kuvalich:kuva_master with network id 0 and
 * drawn by RenderKuvaMaster.
 */
package pers.roinflam.kuvalich.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;

public class EntityKuvaMaster extends EntityMob implements IAnimatable {

    public EntityKuvaMaster(World worldIn) {
        super(worldIn);
    }
}
