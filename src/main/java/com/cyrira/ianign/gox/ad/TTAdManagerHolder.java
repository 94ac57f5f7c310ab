/*
 * init starts the SDK with AdConfig's app id and the app_name string, using the Application from
 * App.getContext, so it can run only after App.onCreate. get returns the SDK's manager, from which
 * AdManager creates its ad requests.
 */
package com.cyrira.ianign.gox.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.R;

/**
 * Starts the ad SDK with AdConfig's app id and hands out its manager.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), buildConfig(), callback);
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .appName(App.getContext().getString(R.string.app_name))
                .build();
    }
}
