/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that no registry serves.
 * It has no ads to give: every load answers through its error callback, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    /**
     * Succeeds for any non-empty app id; without one, init fails and leaves the SDK stopped.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.getAppId())) {
                adManager = null;
                callback.fail(4000, "app id is empty");
            } else {
                adManager = new TTAdManager();
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return adManager != null;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
