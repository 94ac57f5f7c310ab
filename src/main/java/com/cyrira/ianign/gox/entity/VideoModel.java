/*
 * A video entry with a title, image, duration and url. arrayJson uses a Gson TypeToken so that the
 * element type survives erasure and each element comes back as a VideoModel rather than a generic
 * map. getVideos builds two entries whose fields are all empty strings.
 */
package com.cyrira.ianign.gox.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoModel {

    public String title;
    public String img;
    public String duration;
    public String url;

    public VideoModel(String title, String img, String duration, String url) {
        this.title = title;
        this.img = img;
        this.duration = duration;
        this.url = url;
    }

    public static List<VideoModel> arrayJson(String json) {
        // The anonymous subclass records ArrayList<VideoModel> as the target type. A plain
        // List.class would make Gson build untyped maps.
        Type type = new TypeToken<ArrayList<VideoModel>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static List<VideoModel> getVideos() {
        List<VideoModel> models = new ArrayList<>();
        models.add(new VideoModel("", "", "", ""));
        models.add(new VideoModel("", "", "", ""));
        return models;
    }
}
