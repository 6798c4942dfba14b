/*
 * Gives random integers with both bounds included, from one shared Random; getInt(5, 15) can
 * return anything from 5 to 15. If max is below min, the bound is not positive and nextInt throws.
 */
package pers.roinflam.kuvalich.utils.java.random;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    public static int getInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
