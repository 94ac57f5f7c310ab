package com.cyrira.ianign.gox.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Actions gated behind a video ad, and the pop-up and banner throttle, through AdManager and the SDK
 * stand-in (which has no ads, so each ad closes at once).
 */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    public static class ScreenA extends AdActivity {
        int closed;

        @Override
        protected int getContentViewId() {
            return R.layout.activity_start;
        }

        @Override
        protected void init() {
        }

        @Override
        protected void adCloseCallBack() {
            closed++;
        }
    }

    public static class ScreenB extends ScreenA {
    }

    public static class Page extends AdFragment {
        int closed;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_start;
        }

        @Override
        protected void init() {
        }

        @Override
        protected void fragmentAdClose() {
            closed++;
        }
    }

    @Before
    public void setUp() {
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
        AdConfig.setAdAppId("YOUR_AD_APP_ID");
        AdActivity.AdDelay = 60 * 60 * 1000;
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        Idle.until(TTAdSdk::isInitSuccess);
    }

    @After
    public void tearDown() {
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        AdConfig.adDisable = false;
    }

    @Test
    public void screenActionRunsOnceWhenItsVideoClosesAndNotForAnotherScreen() {
        ScreenA a = Robolectric.buildActivity(ScreenA.class).setup().get();
        ScreenB b = Robolectric.buildActivity(ScreenB.class).setup().get();
        a.showVideoAd();
        assertEquals(0, a.closed);
        Idle.until(() -> a.closed > 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, a.closed);
        assertEquals(0, b.closed);
    }

    @Test
    public void pageActionRunsWhenItsVideoClosesAndAtOnceWithAdsOff() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.showVideoAd();
        Idle.until(() -> page.closed > 0);
        assertEquals(1, page.closed);

        AdConfig.adDisable = true;
        page.showVideoAd();
        assertEquals(2, page.closed);
    }

    @Test
    public void onHuaweiOutsideHolidayTheActionRunsAtOnce() {
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        ScreenA a = Robolectric.buildActivity(ScreenA.class).setup().get();
        a.showVideoAd();
        assertEquals(1, a.closed);
    }

    private static FrameLayout bannerWithPlaceholder(ScreenA screen) {
        FrameLayout banner = new FrameLayout(screen);
        banner.addView(new View(screen));
        return banner;
    }

    @Test
    public void popUpAndBannersAreAskedOncePerDelayAcrossScreens() {
        ScreenA a = Robolectric.buildActivity(ScreenA.class).setup().get();
        FrameLayout bottom = bannerWithPlaceholder(a);
        FrameLayout top = bannerWithPlaceholder(a);
        a.showSecondPageAd_TwoBanner(bottom, top);
        assertTrue(a.isShowDialog);
        Idle.until(() -> !a.isShowDialog && bottom.getChildCount() == 0 && top.getChildCount() == 0);
        assertFalse(a.isShowDialog);
        assertEquals(0, bottom.getChildCount());
        assertEquals(0, top.getChildCount());

        ScreenB b = Robolectric.buildActivity(ScreenB.class).setup().get();
        FrameLayout other = bannerWithPlaceholder(b);
        b.showSecondPage_OneBanner(other);
        assertFalse(b.isShowDialog);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, other.getChildCount());
    }

    @Test
    public void workingModeAsksNoPopUpNorTopBannerAndAdsOffAskNothing() {
        AdConfig.vacation = AdConfig.VACATION_WORKING;
        ScreenA a = Robolectric.buildActivity(ScreenA.class).setup().get();
        FrameLayout bottom = bannerWithPlaceholder(a);
        FrameLayout top = bannerWithPlaceholder(a);
        a.showSecondPageAd_TwoBanner(bottom, top);
        assertFalse(a.isShowDialog);
        Idle.until(() -> bottom.getChildCount() == 0);
        assertEquals(0, bottom.getChildCount());
        assertEquals(1, top.getChildCount());

        AdConfig.adDisable = true;
        AdActivity.lastShowDialog = 0;
        FrameLayout off = bannerWithPlaceholder(a);
        a.showSecondPage_OneBanner(off);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, off.getChildCount());
    }
}
