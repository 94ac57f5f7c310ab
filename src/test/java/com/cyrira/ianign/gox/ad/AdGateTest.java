/*
 * Every test starts from the same static ad state: ads on, holiday mode, an AdDelay of one hour
 * (60 × 60 × 1000 ms), and both timestamps at zero, with the SDK initialised and waited for.
 * AdConfig and AdActivity keep this state in static fields that all screens share. So @Before sets
 * it all again, and @After sets the mode back, so that no test sees what another one left behind.
 * The page tests tap real fragments and read the activity they start. The throttle tests call the
 * ad methods on ScreenA and ScreenB and count the children left in their banner containers.
 */
package com.cyrira.ianign.gox.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.DrawActivity;
import com.cyrira.ianign.gox.fragment.AnaFrament;
import com.cyrira.ianign.gox.fragment.MakeFrament;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Actions gated behind a video ad, and the pop-up and banner throttle, through AdManager and the SDK
 * stand-in (which has no ads, so each ad closes at once). The throttle's screens are plain AdActivity
 * screens given banner containers that already hold a view, so that a banner asked for empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest extends PageTest {

    /**
     * A bare AdActivity with the start layout and an empty init, so the ad methods run with no
     * page logic of their own around them.
     */
    public static class ScreenA extends AdActivity {

        @Override
        protected int getContentViewId() {
            return R.layout.activity_start;
        }

        @Override
        protected void init() {
        }
    }

    /**
     * A second activity class, so the test can show that the throttle spans screens of different
     * classes and not just one instance.
     */
    public static class ScreenB extends ScreenA {
    }

    @Before
    public void startTheSdk() {
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
        AdConfig.setAdAppId("YOUR_AD_APP_ID");
        AdActivity.AdDelay = 60 * 60 * 1000;
        // Zeroing both timestamps clears whatever an earlier test left in these static fields.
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
        // The callback ignores the result, so the test polls isInitSuccess until the SDK is ready
        // before any ad is asked for.
        Idle.until(TTAdSdk::isInitSuccess);
    }

    @After
    public void tearDown() {
        // The mode is static, so it is set back to off-work here rather than left at holiday for
        // whatever runs next.
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
    }

    /**
     * Clicks the user view inside the first row, not the row itself. The holder at position 0 must
     * already be laid out, or findViewHolderForAdapterPosition returns null.
     */
    private static void tapMakeRow(AppCompatActivity host) {
        RecyclerView list = list(host, R.id.list1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user).performClick();
    }

    @Test
    public void pageActionRunsOnceWhenItsVideoClosesAndNotForAnotherPage() {
        AnaFrament quotes = new AnaFrament();
        AppCompatActivity host = host(quotes);
        AppCompatActivity makeHost = host(new MakeFrament());
        // The quotes title and then the make row each ask for a gated action, with no idle between
        // them, so both are pending at once.
        quotes.getView().findViewById(R.id.title).performClick();
        tapMakeRow(makeHost);
        // the later request wins the marker: only the make page goes on, to DrawActivity
        Intent[] started = new Intent[1];
        // The intent is stored in a one-slot array because the lambda cannot assign a local.
        // Polling stops at the first started activity.
        Idle.until(() -> (started[0] = shadowOf(makeHost).getNextStartedActivity()) != null);
        assertEquals(DrawActivity.class.getName(), started[0].getComponent().getClassName());
        idle();
        // After the queue drains, no second start appears, so the make action ran exactly once.
        assertNull(shadowOf(makeHost).getNextStartedActivity());
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The quotes title's action copies to the clipboard (see QuotesTest). An empty clipboard
        // shows that the earlier request was dropped.
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void pageActionRunsAtOnceWithAdsOffAndOnHuaweiOutsideHoliday() {
        AppCompatActivity host = host(new MakeFrament());
        // With ads disabled, the tap should reach DrawActivity without any ad.
        AdConfig.adDisable = true;
        tapMakeRow(host);
        assertEquals(DrawActivity.class.getName(), started(host).getComponent().getClassName());

        AdConfig.adDisable = false;
        // Ads back on but in off-work mode also lets the action through without an ad.
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        tapMakeRow(host);
        assertEquals(DrawActivity.class.getName(), started(host).getComponent().getClassName());
    }

    /**
     * Built on the screen's context but never attached to its layout. Only its child count is
     * read.
     */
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
        // isShowDialog turns true as soon as the pop-up is asked for, before the queue runs.
        assertTrue(a.isShowDialog);
        // Waits both for the pop-up to close and for both banners to be asked, which empties both
        // containers.
        Idle.until(() -> !a.isShowDialog && bottom.getChildCount() == 0 && top.getChildCount() == 0);
        assertFalse(a.isShowDialog);
        assertEquals(0, bottom.getChildCount());
        assertEquals(0, top.getChildCount());

        ScreenB b = Robolectric.buildActivity(ScreenB.class).setup().get();
        FrameLayout other = bannerWithPlaceholder(b);
        // Screen B is a new activity, but it shares the static timestamp that A just set. Within
        // the hour, neither its pop-up nor its banner is asked for, so the placeholder stays.
        b.showSecondPage_OneBanner(other);
        assertFalse(b.isShowDialog);
        // Drains the main looper so that any posted banner request would have run before the count
        // is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, other.getChildCount());
    }

    @Test
    public void workingModeAsksNoPopUpNorTopBannerAndAdsOffAskNothing() {
        // Working mode: only the bottom banner is asked for. There is no pop-up, and the top
        // placeholder stays.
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
        // lastShowDialog is cleared so the delay cannot be what holds this banner back. That
        // leaves adDisable as the only reason the placeholder is kept.
        AdActivity.lastShowDialog = 0;
        FrameLayout off = bannerWithPlaceholder(a);
        a.showSecondPage_OneBanner(off);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, off.getChildCount());
    }
}
