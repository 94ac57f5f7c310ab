/*
 * Draws bounded random ints from one Random that every caller shares.
 */
package com.cyrira.ianign.gox.util;

import java.util.Random;

public class Util {
    private static final Random RANDOM = new Random();

    /**
     * A random int from min (included) to max (excluded), so getRandomInt(0, list.size()) is an
     * index of the list.
     */
    public static int getRandomInt(int min, int max) {
        // max must be greater than min, since nextInt throws IllegalArgumentException for a bound
        // of zero or less.
        return min + RANDOM.nextInt(max - min);
    }
}
