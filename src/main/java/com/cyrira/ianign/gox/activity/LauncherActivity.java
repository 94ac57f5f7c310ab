/*
 * Runs the full-screen start screen: it fetches ad settings from a server, stores them in the
 * static AdConfig and AdActivity fields, optionally shows a splash ad and then opens MainActivity.
 * init chooses which of two config requests to send, and each request ends in showMain after at
 * most three attempts. showMain waits half a second, starts analytics and the ad SDK when ads are
 * enabled, and either loads the splash ad or calls goToMainActivity. The failure paths of SDK init
 * and of splash loading and rendering also end in goToMainActivity.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyrira.ianign.gox.MainActivity;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.ad.TTAdManagerHolder;
import com.cyrira.ianign.gox.ad.UIUtils;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.entity.ApiConfig;
import com.cyrira.ianign.gox.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;


    // 开屏广告加载超时时间

    private static final int AD_TIME_OUT = 3500;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    /**
     * Attempt counter used by the error handlers of both queryAdMethod and initAdConfig. It starts
     * at 1, and each failure while it is 2 or less increments it and resends. A request is
     * therefore sent at most three times before showMain runs with whatever AdConfig already
     * holds.
     */
    private int loadCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // When the activity is only being brought to the front of an existing task, it closes at
        // once instead of repeating the start sequence.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the static fields shared with AdActivity before any ad settings are loaded.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;


        // When the stored app id is the string "1" or no splash code id is stored, the fixed-key
        // request fetches all ad ids. Otherwise initAdConfig only refreshes the switches, using
        // the stored app id as key.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            //调用获取广告参数权接口
            queryAdMethod();
        } else {
            initAdConfig();
        }
    }


    private void initUmeng() {
        // Reached only from showMain when ads are enabled; the channel name comes from a string
        // resource.
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    @Override
    public void finish() {
        // Suppresses the exit animation for every finish, including the early exit in init.
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        // An empty splash code id disables ads even if the server reply left them enabled.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // The 500 ms delay is posted to a Handler bound to the calling thread's looper.
        new Handler().postDelayed(() -> {
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i(AdConfig.AD_LOG_TAG, "开始初始化");
                // If the SDK is already initialised in this process, the init callback is skipped
                // and the splash decision is made right away.
                if (TTAdSdk.isInitSuccess()) {
                    Log.i(AdConfig.AD_LOG_TAG, "初始化成功1");
                    if (AdConfig.isShowSplashAd) {
                        loadSplashAd();
                    } else {
                        goToMainActivity();
                    }
                } else {
                    // Navigation from these callbacks goes through runOnUiThread so startActivity
                    // and finish run on the main thread whatever thread reports the result.
                    TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i(AdConfig.AD_LOG_TAG, "初始化成功");
                            if (AdConfig.isShowSplashAd) {
                                loadSplashAd();
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        goToMainActivity();
                                    }
                                });
                            }
                        }

                        @Override
                        public void fail(int code, String msg) {
                            Log.i(AdConfig.AD_LOG_TAG, "初始化失败");
                            // A failed SDK init marks ads disabled in the shared AdConfig before
                            // moving on.
                            AdConfig.adDisable = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goToMainActivity();
                                }
                            });
                        }
                    });
                }
            } else {
                goToMainActivity();
            }

        }, 500);
    }


    private void queryAdMethod() {
        // Sends the fixed package key and maps the reply to AdConfigModel; RxLife.toMain delivers
        // it on the main thread, tied to this activity's lifecycle.
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", "com.ixaanf.hmisoh.uau")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfig) {

                        // Only a 200 code with a non-null map updates the ad ids; any other reply
                        // just sets adDisable from closeAd and moves on.
                        if (adConfig.getCode() == 200) {
                            Map<String, String> hashMap = adConfig.getObj();
                            if (hashMap != null) {
                                // Each map key's value is stored as one ad id; the value under
                                // "huawei", for example, becomes the splash code id that
                                // loadSplashAd uses.
                                AdConfig.setAdAppId(hashMap.get("appName"));
                                AdConfig.setSplashCodeId(hashMap.get("huawei"));
                                AdConfig.setVideoCodeId(hashMap.get("vivo"));
                                AdConfig.setDialogCodeId(hashMap.get("xiaomi"));
                                AdConfig.setBannerCodeId(hashMap.get("oppo"));
                                AdConfig.setFeedCodeId(hashMap.get("three"));

                                // On this path closeAd can only turn ads off; a value other than 1
                                // leaves adDisable as it was.
                                if (adConfig.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }

                                // The vacation value from the reply is the default. An adMode of
                                // "1" to "5" overrides it with one of five constants, and any
                                // other or missing adMode keeps the reply's value.
                                AdConfig.vacation = adConfig.getVacation();
                                String adMode = hashMap.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                                }

                                // adDelay is given in minutes and stored in milliseconds: "3"
                                // gives 3 * 60 * 1000 = 180000. A non-numeric value keeps the
                                // previous AdDelay, and values above 35791 exceed int range and
                                // wrap.
                                String adDelay = hashMap.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdActivity.AdDelay = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }


                                // The splash is suppressed only when isHuawei() is true and either
                                // "zol" is non-empty or vacation is VACATION_OFF_WORK_NOSPLASHAD.
                                // Every other case shows it.
                                if (!TextUtils.isEmpty(hashMap.get("zol")) || AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOSPLASHAD) {
                                    if (AdConfig.isHuawei()) {
                                        AdConfig.isShowSplashAd = false;
                                    } else {
                                        AdConfig.isShowSplashAd = true;
                                    }
                                } else {
                                    AdConfig.isShowSplashAd = true;
                                }
                            } else {
                                AdConfig.adDisable = adConfig.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfig.getCloseAd() == 1;
                        }
                        // Every successful reply, whatever its contents, continues to showMain.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // With loadCount starting at 1, the first two failures resend the request
                        // and the third calls showMain, so three requests are sent in all.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initAdConfig() {
        // Same request shape as queryAdMethod, but keyed by the stored app id, and it updates only
        // switches, never the ad ids.
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfig) {

                        if (adConfig.getCode() == 200) {
                            Map<String, String> hashMap = adConfig.getObj();
                            if (hashMap != null) {
                                // Ads are disabled when the map reports status "0" and the entry
                                // keyed by this build's channel name equals "1.3", ignoring case;
                                // a missing entry fails the check.
                                if ("0".equals(hashMap.get("status")) && "1.3".equalsIgnoreCase(hashMap.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                }
                                if (adConfig.getCloseAd() == 1) {
                                    AdConfig.adDisable = true;
                                }
                                AdConfig.vacation = adConfig.getVacation();
                                String adMode = hashMap.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                                }
                                String adDelay = hashMap.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdActivity.AdDelay = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }


                                if (!TextUtils.isEmpty(hashMap.get("zol")) || AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOSPLASHAD) {
                                    if (AdConfig.isHuawei()) {
                                        AdConfig.isShowSplashAd = false;
                                    } else {
                                        AdConfig.isShowSplashAd = true;
                                    }
                                } else {
                                    AdConfig.isShowSplashAd = true;
                                }
                            } else {
                                AdConfig.adDisable = adConfig.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfig.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Shares loadCount with queryAdMethod, so the same three-attempt limit
                        // applies.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // The image size is requested in pixels and the express view size in dp, both derived from
        // the screen's width and height.
        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);

        float expressWidth = UIUtils.getScreenWidthDp(this);

        float expressHeight = UIUtils.px2dip(this, height);


        // A new ad loader is created from TTAdManagerHolder.get() on each call.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId()).
                setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(width, height)
                .build();


        // 加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing happens on load success; the ad is shown once rendering succeeds.
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(final CSJSplashAd csjSplashAd) {
                // A null ad returns without showing anything or navigating.
                if (csjSplashAd == null) {
                    return;
                }
                // 获取SplashView
                mSplashContainer.setVisibility(View.VISIBLE);
                // The container is made visible before the SDK draws the splash into it.
                csjSplashAd.showSplashView(mSplashContainer);
                // 设置SplashView的交互监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdShow");

                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdClicked");
                    }

                    // Closing the ad, whatever close type the int reports, leads to the main
                    // screen.
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        goToMainActivity();
                    }

                });
            }

            // Render failure, like load failure, goes straight to the main screen.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMainActivity();
            }

        }, AD_TIME_OUT);
    }


    /**
     * 跳转
     */
    final void goToMainActivity() {
        // Starts MainActivity, empties the splash container if it is bound, and finishes; the
        // overridden finish removes the transition animation.
        Intent startMain = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(startMain);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }

        finish();
    }
}
