package com.cyrira.ianign.gox.entity;

import java.io.Serializable;

/**
 * One frame of a GIF to make: the picture's path (a file or an asset/URL that Glide loads) and
 * when it was added.
 */
public class GifPicModel implements Serializable {
    private final String path;
    private final long time;

    public GifPicModel(String path, long time) {
        this.path = path;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }
}
