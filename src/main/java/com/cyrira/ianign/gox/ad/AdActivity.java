/*
 * Base activity that decides, from the static switches in AdConfig, whether to pass ad requests on
 * to AdManager. It stays registered with EventBus from onCreate until onDestroy so that close
 * events can reach it. A video request records the caller's class name in the static
 * curVideoClass, and when ADCloseEvent arrives, only a matching activity runs adCloseCallBack.
 * Second-page dialog and banner requests share the static lastShowDialog timestamp, so across all
 * instances they go out at most once per AdDelay.
 */
package com.cyrira.ianign.gox.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cyrira.ianign.gox.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {
    protected boolean isShowDialog = false;
    /**
     * This is shared with AdFragment and matched by class name, so any live instance of the
     * recorded class counts as a match.
     */
    public static String curVideoClass;

    public static boolean onlyOneVideo = true;
    public static long lastWatchVideo;
    public static long lastShowDialog;
    /**
     * 1 * 60 * 60 * 1000 = 3,600,000 ms, which is one hour between second-page ad rounds.
     */
    public static long AdDelay = 1 * 60 * 60 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

//-----------------广告接口----------------------

    protected void showVideoAd() {
        if (AdConfig.adDisable) {
            // With ads disabled, the callback runs at once, so callers carry on as if the ad had
            // closed.
            adCloseCallBack();
            return;
        }

        curVideoClass = getClass().getName();
        // Holiday mode is checked before the Huawei check, so it shows the video even on that
        // channel.
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            AdManager.getInstance()
                    .setActivity(this)
                    .showVideoAdOnce();
            return;
        }

        // On the Huawei channel outside holiday mode, no video is requested and the close callback
        // runs at once.
        if (AdConfig.isHuawei()) {
            adCloseCallBack();
            return;
        }

        AdManager.getInstance()
                .setActivity(this)
                .showVideoAdOnce();
    }

    private void loadDialogAd() {
        // The dialog is skipped in working mode, and also on the Huawei channel in the no-popup
        // mode.
        if (AdConfig.vacation == AdConfig.VACATION_WORKING
                || (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOPOPAD)) {
            return;
        }

        // This flag is set before the load starts, and adDialogClose clears it.
        isShowDialog = true;

        AdManager.getInstance()
                .setActivity(this)
                .loadDialogAdNew();
    }

    private void showBannerAd(ViewGroup bannerContainer) {
        if (AdConfig.isHuawei() && AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOBANNERAD) {
            return;
        }

        AdManager.getInstance()
                .setActivity(this)
                .showBannerBottom(bannerContainer);
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup bannerContainer, ViewGroup topbannerContainer) {
        if (AdConfig.adDisable) return;

        long now = System.currentTimeMillis();
        // lastShowDialog starts at 0, so the first call always passes. A call at time t sets the
        // stamp, and a call 30 minutes later fails the test and shows nothing.
        if (now - lastShowDialog >= AdDelay) {
            lastShowDialog = now;

            loadDialogAd();

            // The top banner appears in every mode except working, while the bottom banner below
            // depends only on showBannerAd's Huawei check.
            if (AdConfig.vacation != AdConfig.VACATION_WORKING) {
                showBannerAd(topbannerContainer);
            }

            showBannerAd(bannerContainer);
        }
    }

    protected void showSecondPage_OneBanner(ViewGroup bannerContainer) {
        if (AdConfig.adDisable) return;

        long now = System.currentTimeMillis();
        if (now - lastShowDialog >= AdDelay) {
            lastShowDialog = now;

            loadDialogAd();

            showBannerAd(bannerContainer);
        }
    }

    protected void showFeedAd(ViewGroup expressContainer) {
        if (AdConfig.adDisable) return;

        AdManager.getInstance().setActivity(this).loadExpressAd(expressContainer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        // Only the class that made the latest video request reacts, and clearing the field stops a
        // repeat event from firing the callback again.
        if (this.getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    /**
     * The default does nothing; subclasses override it to resume work once the video ad is
     * finished or skipped.
     */
    protected void adCloseCallBack() {
    }
}
