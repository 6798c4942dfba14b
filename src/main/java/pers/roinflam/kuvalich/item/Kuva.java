/*
 * A plain item with no code of its own; the evolve tests spend it to cycle rivens.
 */
package pers.roinflam.kuvalich.item;

import net.minecraft.item.Item;

public class Kuva extends Item {
}
