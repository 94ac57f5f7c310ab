/*
 * Checks that PrivacyActivity loads the page the server names. It falls back to a bundled asset
 * page when the server answers another code or is down. The bundled pages must define the
 * JavaScript functions the activity calls. open starts the activity with a type extra and waits
 * until the WebView has loaded some URL. startServer queues the answer before starting the server,
 * so the first request already finds it.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ShadowWebView open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        Idle.until(() -> webView.getLastLoadedUrl() != null);
        return webView;
    }

    private void startServer(String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        // Uses the port of ApiConfig.baseUrl so the activity's request reaches this server.
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(ApiConfig.baseUrl).port());
    }

    @Test
    public void policyLoadsThePageTheServerNamesWithCompanyAndAppNames() throws Exception {
        startServer("{\"code\":200,\"obj\":{\"pageUrl\":\"privacy_policy.html\"}}");
        ShadowWebView webView = open(PrivacyActivity.ShowPolicy);

        // The page name from the answer is appended to baseUrl. The request sends the package name
        // and channel as form fields.
        assertEquals(ApiConfig.baseUrl + "privacy_policy.html", webView.getLastLoadedUrl());
        assertEquals("umengid=com.ixaanf.hmisoh.uau&channelId=huawei", server.takeRequest().getBody().readUtf8());
        // The shadow WebView never finishes a page, so onPageFinished is called directly. The
        // activity then evaluates textModify with the app name.
        webView.getWebViewClient().onPageFinished(null, webView.getLastLoadedUrl());
        assertEquals("textModify('漫画绘画')", webView.getLastEvaluatedJavascript());
    }

    @Test
    public void agreementFallsBackToTheBundledPageOnAnotherCodeOrNoServer() throws Exception {
        startServer("{\"code\":404,\"msg\":\"not found\"}");
        assertEquals("file:///android_asset/user_agreement.html", open(PrivacyActivity.ShowUserAgreement).getLastLoadedUrl());
        // With the server down, each type falls back to its own asset, and the latest dialog is
        // not left showing.
        server.shutdown();
        assertEquals("file:///android_asset/privacy_policy.html", open(PrivacyActivity.ShowPolicy).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("file:///android_asset/user_agreement.html", open(PrivacyActivity.ShowUserAgreement).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bundledPagesDefineTheFunctionsThePageCalls() throws Exception {
        // Both pages must contain these exact declarations, so renaming either function breaks the
        // page calls.
        for (String page : new String[]{"privacy_policy.html", "user_agreement.html"}) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page)) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.contains("function setCompany(name)"));
                assertTrue(html.contains("function textModify(appName)"));
            }
        }
    }
}
