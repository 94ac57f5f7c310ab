/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that no registry serves.
 * It has no ads to give: every load answers through its error callback, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    private static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";

    public TTAdNative createAdNative(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        // Every load here fails, posted to the main thread, where Pangle would request an ad from
        // its service.
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                main.post(() -> listener.onSplashLoadFail(new CSJAdError()));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }
        };
    }
}
