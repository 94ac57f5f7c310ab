/*
 * Holds global, mutable ad settings in static fields. These include an on/off switch, a vacation
 * mode that AdActivity and AdFragment use to decide which ad types to request, and the app and
 * placement ids, which are read through getters and can be replaced through setters. isHuawei
 * reads the app's channel string resource to tell when Huawei-specific suppression applies.
 */
package com.cyrira.ianign.gox.ad;

import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.R;

public class AdConfig {
    public final static String AD_LOG_TAG = "广告TAG";

    public static boolean isShowAd = true;
    public static boolean isShowSplashAd = true;

    /**
     * AdActivity compares vacation against WORKING, HOLIDAY, OFF_WORK_NOPOPAD and
     * OFF_WORK_NOBANNERAD to pick which ads to request.
     */
    public static final int VACATION_WORKING = 0;
    public static final int VACATION_OFF_WORK = 1;
    public static final int VACATION_HOLIDAY = 2;
    public static final int VACATION_OFF_WORK_NOSPLASHAD = 3;
    public static final int VACATION_OFF_WORK_NOPOPAD = 4;
    public static final int VACATION_OFF_WORK_NOBANNERAD = 5;

    /**
     * The default, OFF_WORK, lets AdActivity request the dialog, both banners and, outside the
     * Huawei channel, the video.
     */
    public static int vacation = VACATION_OFF_WORK;
    /**
     * When true, AdActivity and AdFragment request no ads at all, and video callers get their
     * close callback immediately.
     */
    public static boolean adDisable = false;

    public static String UmengId = "YOUR_UMENG_APP_KEY";

    private static String AD_APP_ID = "YOUR_AD_APP_ID";

    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";
    private static String BannerCodeId_600x150 = "";
    private static String FeedCodeId = "YOUR_FEED_CODE_ID";

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }

    /**
     * The literal comes first in equals, so a null channel string gives false; App.getContext()
     * has to be available when this is called.
     */
    public static boolean isHuawei() {
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }

}
