/*
 * GeckoLib model whose geometry, texture and animation files are all named kuva_master.
 */
package pers.roinflam.kuvalich.entity.model;

import pers.roinflam.kuvalich.entity.EntityKuvaMaster;

public class ModelKuvaMaster extends ModelKuva<EntityKuvaMaster> {

    public ModelKuvaMaster() {
        super("kuva_master");
    }
}
