/*
 * Carries a media file's path and name between screens as a Parcelable. The parcel constructor
 * reads the two strings in the same order writeToParcel writes them. Identity is the path alone,
 * so lists and sets treat two models of the same file as one.
 */
package com.cyrira.ianign.gox.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture, video or audio file from the media store: its path and its display name.
 */
public class MediaModel implements Parcelable {
    private String path;
    private String name;

    public MediaModel() {}

    public MediaModel(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /**
     * Must read in writeToParcel's order, path then name; changing the order on one side only
     * swaps the two fields.
     */
    protected MediaModel(Parcel in) {
        path = in.readString();
        name = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // The name is ignored, and a model whose path is null never compares equal.
        return o instanceof MediaModel && path != null && path.equals(((MediaModel) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(path);
        parcel.writeString(name);
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
