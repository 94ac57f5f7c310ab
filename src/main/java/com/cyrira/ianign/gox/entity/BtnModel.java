/*
 * Builds title-and-picture rows for the link and quote lists. Both lists come from list, which
 * pairs the i-th title with ImageModel.pic(i), so a row's picture follows its position.
 */
package com.cyrira.ianign.gox.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A button with a title and a picture.
 */
public class BtnModel {
    public String title;
    public String img;

    public BtnModel(String title, String img) {
        this.title = title;
        this.img = img;
    }

    /**
     * One row per link game; the row's position is the game's type.
     */
    public static List<BtnModel> getData() {
        return list("火影忍者", "海贼王", "东京食尸鬼", "进击的巨人", "名侦探柯南", "死神");
    }

    /**
     * The quote pages; the position is AnaActivity's type (0 to 5).
     */
    public static List<BtnModel> getAna() {
        return list("火影忍者", "海贼王", "东京食尸鬼", "进击的巨人", "名侦探柯南", "更多教学");
    }

    private static List<BtnModel> list(String... titles) {
        List<BtnModel> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // With six titles the pictures are 1.png to 6.png, because pic(i) is i % 12 + 1.
            list.add(new BtnModel(titles[i], ImageModel.pic(i)));
        }
        return list;
    }
}
