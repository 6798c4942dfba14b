/*
 * GeckoLib model whose geometry, texture and animation files are all named kuva_slave.
 */
package pers.roinflam.kuvalich.entity.model;

import pers.roinflam.kuvalich.entity.EntityKuvaSlave;

public class ModelKuvaSlave extends ModelKuva<EntityKuvaSlave> {

    public ModelKuvaSlave() {
        super("kuva_slave");
    }
}
