/*
 * Reads the channel from the string resource channel through the application context.
 */
package com.cyrira.ianign.gox.entity;

import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.R;

/**
 * The channel this build is published on.
 */
public class ChannelIdConfig {

    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}
