/*
 * One shared instance requests ads for whichever activity setActivity last stored; setActivity
 * must run before any request, since adNative and slot both read it. Full-screen ads, video and
 * pop-up, go through loadFullScreen, which posts a close event on failure or when the ad reports
 * back. Banner and feed ads go through ExpressListener, which fills or empties the given
 * container.
 */
package com.cyrira.ianign.gox.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Asks the ad SDK for the video, pop-up, banner and feed ads. A video that closes or cannot be had
 * posts ADCloseEvent, a pop-up ADDialogCloseEvent, so the action waiting for it always goes on.
 */
public class AdManager {
    /**
     * Created eagerly with the class; getInstance always returns this one object.
     */
    private static final AdManager instance = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    private TTAdNative adNative() {
        return TTAdManagerHolder.get().createAdNative(activity);
    }

    private AdSlot slot(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(activity), 0)
                .build();
    }

    /**
     * With onlyOneVideo, a video watched less than AdDelay ago is not shown again.
     */
    public void showVideoAdOnce() {
        long now = System.currentTimeMillis();
        // Example: with onlyOneVideo set, a second call before AdDelay ms have passed posts
        // ADCloseEvent at once and loads nothing.
        if (AdActivity.onlyOneVideo && now - AdActivity.lastWatchVideo < AdActivity.AdDelay) {
            EventBus.getDefault().post(new ADCloseEvent());
            return;
        }
        // The time is stamped before the load, so a request that then fails still counts as a
        // watched video for the next AdDelay.
        AdActivity.lastWatchVideo = now;
        loadFullScreen(AdConfig.getVideoCodeId(), new ADCloseEvent());
    }

    public void loadDialogAdNew() {
        loadFullScreen(AdConfig.getDialogCodeId(), new ADDialogCloseEvent());
    }

    private void loadFullScreen(String codeId, Object closeEvent) {
        // The activity is captured now, so a later setActivity cannot move this ad to another
        // screen.
        Activity target = activity;
        adNative().loadFullScreenVideoAd(slot(codeId), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(closeEvent);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(() -> EventBus.getDefault().post(closeEvent));
                ad.showFullScreenVideoAd(target);
            }
        });
    }

    public void showBannerBottom(ViewGroup container) {
        adNative().loadBannerExpressAd(slot(AdConfig.getBannerCodeId()), new ExpressListener(container));
    }

    public void loadExpressAd(ViewGroup container) {
        adNative().loadNativeExpressAd(slot(AdConfig.getFeedCodeId()), new ExpressListener(container));
    }

    /**
     * Puts the first rendered ad into the container, or empties it when there is none.
     */
    private static class ExpressListener implements TTAdNative.NativeExpressAdListener {
        private final ViewGroup container;

        ExpressListener(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void onError(int code, String message) {
            container.removeAllViews();
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // An empty answer clears the container, so an ad from an earlier load does not stay on
            // screen.
            if (ads == null || ads.isEmpty()) {
                container.removeAllViews();
                return;
            }
            TTNativeExpressAd ad = ads.get(0);
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // Only the first ad is rendered, and the container is cleared before adding,
                    // so it never holds more than one ad view from this listener.
                    container.removeAllViews();
                    container.addView(view);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    container.removeAllViews();
                }
            });
            ad.render();
        }
    }
}
