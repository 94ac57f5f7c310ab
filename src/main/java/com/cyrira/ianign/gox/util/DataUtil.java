/*
 * Reads the named assets file as text through ThisUtils.getStringFromAssets and passes it to
 * VideoModel.arrayJson; an unreadable file passes an empty string.
 */
package com.cyrira.ianign.gox.util;

import android.content.Context;

import com.cyrira.ianign.gox.entity.VideoModel;

import java.util.List;

public class DataUtil {

    /**
     * The videos listed in an assets JSON file, such as "json/漫画教学.json".
     */
    public static List<VideoModel> getVideo(Context context, String fileName) {
        return VideoModel.arrayJson(ThisUtils.getStringFromAssets(fileName));
    }
}
