/*
 * Checks how LauncherActivity reads remote ad settings from a mock server and applies them to the
 * static fields of AdConfig and AdActivity. Every path ends by opening MainActivity. setUp gives
 * those static fields known values before each test, because they live on across tests in the same
 * process. It also starts the server on the port of ApiConfig.baseUrl, and tearDown shuts it down.
 * Each test queues JSON answers, runs the launcher to MainActivity, and then checks the request
 * body and the settings the answer produced.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.MainActivity;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.ad.TTAdManagerHolder;
import com.cyrira.ianign.gox.entity.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(ApiConfig.baseUrl).port());
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        AdConfig.isShowSplashAd = true;
        // One hour. The second test expects this value to survive an adDelay of "abc", so an
        // answer that is not a number leaves it unchanged.
        AdActivity.AdDelay = 60 * 60 * 1000;
        // The app id decides the request key. With "1" the launcher sends the package name, as the
        // first test shows; otherwise it sends the app id, as the second test shows.
        AdConfig.setAdAppId("YOUR_AD_APP_ID");
        AdConfig.setSplashCodeId("YOUR_SPLASH_CODE_ID");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /**
     * Runs the launcher until it opens MainActivity, which every path ends in.
     */
    private void launchUntilMain() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found while Idle.until polls.
        Idle.until(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void packageKeyStoresTheAdIdsAndAppliesModeDelayAndSplashRule() throws Exception {
        AdConfig.setAdAppId("1");
        // vacation 1 must become VACATION_OFF_WORK_NOPOPAD and adDelay "5" must become 5 * 60 *
        // 1000 ms. Each channel key fills one code id.
        answer("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"appName\":\"a1\",\"huawei\":\"s1\",\"vivo\":\"v1\","
                + "\"xiaomi\":\"d1\",\"oppo\":\"b1\",\"three\":\"f1\",\"adMode\":\"4\",\"adDelay\":\"5\",\"zol\":\"x\"}}");
        launchUntilMain();

        RecordedRequest request = server.takeRequest();
        assertEquals("/m/api/queryConfigByKey", request.getPath());
        // The key goes in a form-encoded body.
        assertEquals("key=com.ixaanf.hmisoh.uau", request.getBody().readUtf8());
        assertEquals("a1", AdConfig.getAdAppId());
        assertEquals("s1", AdConfig.getSplashCodeId());
        assertEquals("v1", AdConfig.getVideoCodeId());
        assertEquals("d1", AdConfig.getDialogCodeId());
        assertEquals("b1", AdConfig.getBannerCodeId());
        assertEquals("f1", AdConfig.getFeedCodeId());
        assertEquals(AdConfig.VACATION_OFF_WORK_NOPOPAD, AdConfig.vacation);
        assertEquals(5 * 60 * 1000, AdActivity.AdDelay);
        // zol on the huawei channel hides the splash; ads stay on, so the SDK starts
        assertFalse(AdConfig.isShowSplashAd);
        assertFalse(AdConfig.adDisable);
        assertTrue(TTAdSdk.isInitSuccess());
    }

    @Test
    public void appIdKeyTurnsAdsOffForTheChannelStatusAndKeepsTheIds() throws Exception {
        // Status "0" turns ads off and vacation 3 becomes VACATION_OFF_WORK_NOSPLASHAD. appName
        // "a2" does not replace the app id on this key.
        answer("{\"code\":200,\"closeAd\":0,\"vacation\":3,\"obj\":{\"status\":\"0\",\"huawei\":\"1.3\",\"appName\":\"a2\",\"adDelay\":\"abc\"}}");
        launchUntilMain();

        assertEquals("key=YOUR_AD_APP_ID", server.takeRequest().getBody().readUtf8());
        assertTrue(AdConfig.adDisable);
        assertEquals("YOUR_AD_APP_ID", AdConfig.getAdAppId());
        assertEquals(AdConfig.VACATION_OFF_WORK_NOSPLASHAD, AdConfig.vacation);
        assertEquals(60 * 60 * 1000, AdActivity.AdDelay);
        assertFalse(AdConfig.isShowSplashAd);
    }

    @Test
    public void closeAdTurnsAdsOffAndAnswersWithoutObjOnlyApplyCloseAd() {
        AdConfig.setAdAppId("1");
        // closeAd 1 turns ads off even with code 200, and vacation 2 becomes VACATION_HOLIDAY.
        answer("{\"code\":200,\"closeAd\":1,\"vacation\":2,\"obj\":{\"appName\":\"a3\",\"huawei\":\"s3\"}}");
        launchUntilMain();
        assertTrue(AdConfig.adDisable);
        assertEquals(AdConfig.VACATION_HOLIDAY, AdConfig.vacation);

        AdConfig.setAdAppId("1");
        // Code 500 is ignored entirely: ads stay on, the app id stays "1", and vacation keeps the
        // value from the run before.
        answer("{\"code\":500,\"closeAd\":0,\"vacation\":4,\"obj\":{\"appName\":\"a4\"}}");
        launchUntilMain();
        assertFalse(AdConfig.adDisable);
        assertEquals("1", AdConfig.getAdAppId());
        assertEquals(AdConfig.VACATION_HOLIDAY, AdConfig.vacation);

        // An answer without obj still applies closeAd. The app id is not reset and stays "1".
        answer("{\"code\":200,\"closeAd\":1,\"vacation\":4}");
        launchUntilMain();
        assertTrue(AdConfig.adDisable);
        assertEquals("1", AdConfig.getAdAppId());
    }

    @Test
    public void failedRequestsAreTriedThreeTimesThenTheAppGoesOn() {
        // Three failing answers are queued because the launcher tries three times before moving
        // on. A different retry count changes the request total checked below.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        launchUntilMain();
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void failedSdkStartTurnsAdsOff() {
        // an earlier start may have left the SDK running; an init without app id stops it
        AdConfig.setAdAppId("");
        TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        // The stop runs asynchronously, so the wait ensures the launcher meets an SDK that is not
        // started.
        Idle.until(() -> !TTAdSdk.isInitSuccess());
        // The answer itself would leave ads on, so adDisable can only come from the failed SDK
        // start.
        answer("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{}}");
        launchUntilMain();
        assertTrue(AdConfig.adDisable);
    }
}
