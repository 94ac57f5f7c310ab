/*
 * A plain mutable holder. LinkLineView reads col to place each item and compares the q of the two
 * ends of a line to judge it.
 */
package com.cyrira.ianign.gox.view.LinkLine;

/**
 * One item of a link game: its text, its column (0 left, 1 right) and its pair key; a left and a
 * right item with the same key belong together.
 */
public class LinkDataBean {
    public String content;
    public int col;
    public int q;

    public LinkDataBean(String content, int col, int q) {
        this.content = content;
        this.col = col;
        this.q = q;
    }
}
