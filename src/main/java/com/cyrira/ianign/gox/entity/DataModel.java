/*
 * Immutable holder of a comic's title, picture address and content, filled from one database row.
 * It is Serializable, so it can be passed whole in an Intent extra.
 */
package com.cyrira.ianign.gox.entity;

import java.io.Serializable;

/**
 * One comic row of the shipped database (SQLdm.queryComic). content is HTML.
 */
public class DataModel implements Serializable {
    private String title;
    private String img;
    private String content;

    public DataModel(String title, String img, String content) {
        this.title = title;
        this.img = img;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
