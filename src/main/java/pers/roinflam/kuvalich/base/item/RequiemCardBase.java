package pers.roinflam.kuvalich.base.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

/**
 * A Requiem card; every card made is numbered in order, from 0.
 */
public class RequiemCardBase extends Item {
    /**
     * Cards are numbered in construction order. getCard with an id that no card has yet throws
     * IndexOutOfBoundsException.
     */
    private static final List<RequiemCardBase> CARDS = new ArrayList<>();

    public RequiemCardBase() {
        CARDS.add(this);
    }

    public static Item getCard(int id) {
        return CARDS.get(id);
    }
}
