/*
 * Every list comes from icons, which returns four bundled picture addresses starting at the type
 * number. Neighbouring types therefore share three pictures, and the lists wrap around after
 * twelve. Each call builds a new list.
 */
package com.cyrira.ianign.gox.entity;

import java.util.List;

/**
 * The picture lists of RandomImgActivity, one per type (0 to 15): getDatas is type 0, getDatasN is
 * type N-1.
 */
public class IconModel {

    /**
     * Returns pictures type+1 to type+4, wrapping past 12: type 0 gives 1.png to 4.png, and type
     * 10 gives 11.png, 12.png, 1.png and 2.png.
     */
    private static List<String> icons(int type) {
        return ImageModel.pics(type, 4);
    }

    public static List<String> getDatas() {
        return icons(0);
    }

    public static List<String> getDatas2() {
        return icons(1);
    }

    public static List<String> getDatas3() {
        return icons(2);
    }

    public static List<String> getDatas4() {
        return icons(3);
    }

    public static List<String> getDatas5() {
        return icons(4);
    }

    public static List<String> getDatas6() {
        return icons(5);
    }

    public static List<String> getDatas7() {
        return icons(6);
    }

    public static List<String> getDatas8() {
        return icons(7);
    }

    public static List<String> getDatas9() {
        return icons(8);
    }

    public static List<String> getDatas10() {
        return icons(9);
    }

    public static List<String> getDatas11() {
        return icons(10);
    }

    public static List<String> getDatas12() {
        return icons(11);
    }

    public static List<String> getDatas13() {
        return icons(12);
    }

    public static List<String> getDatas14() {
        return icons(13);
    }

    public static List<String> getDatas15() {
        return icons(14);
    }

    public static List<String> getDatas16() {
        return icons(15);
    }
}
