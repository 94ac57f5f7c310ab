/*
 * Both methods work on BigDecimal values, round half up and return plain decimal strings without
 * exponent notation.
 */
package com.cyrira.ianign.gox.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for the rates the screens show.
 */
public class BigDecimalUtil {
    private static final int DIV_SCALE = 10;

    /**
     * v1 / v2 to ten decimal places, rounded half up.
     */
    public static String div(int v1, int v2) {
        // div(1, 3) gives 0.3333333333; a v2 of 0 throws ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), DIV_SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * v1 * v2 to scale decimal places, rounded half up.
     */
    public static String mul(String v1, String v2, int scale) {
        // mul("0.3333333333", "100", 2) gives 33.33; text that is not a number throws
        // NumberFormatException.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
