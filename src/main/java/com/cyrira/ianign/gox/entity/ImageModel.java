/*
 * Every list is a run of consecutive bundled pictures that pics builds from pic, which maps any
 * index onto 1.png to 12.png. The four tab lists each hold all twelve pictures, each list starting
 * three further on than the one before.
 */
package com.cyrira.ianign.gox.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture lists of the home grid, ImageActivity, DIY and make pages. The pictures ship in
 * assets/pic (1.png to 12.png).
 */
public class ImageModel {
    private static final int PIC_COUNT = 12;

    /**
     * Address of the n-th bundled picture, wrapping around.
     */
    public static String pic(int n) {
        // n % PIC_COUNT + 1 turns index 0 into 1.png, 11 into 12.png and 13 into 2.png.
        return "file:///android_asset/pic/" + (n % PIC_COUNT + 1) + ".png";
    }

    /**
     * Returns count addresses starting at index from, in a new list each call.
     */
    static List<String> pics(int from, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(pic(from + i));
        }
        return list;
    }

    /** 热门 */
    public static List<String> getDatas() {
        return pics(0, 12);
    }

    /** 最新 */
    public static List<String> getDatas2() {
        return pics(3, 12);
    }

    /** 游戏 */
    public static List<String> getDatas3() {
        return pics(6, 12);
    }

    /** 人气 */
    public static List<String> getDatas4() {
        return pics(9, 12);
    }

    /** DIY templates */
    public static List<String> getDatas7() {
        return pics(2, 8);
    }

    /** Pictures to draw on, and the DIY page's second row */
    public static List<String> getDatas10() {
        return pics(5, 6);
    }
}
