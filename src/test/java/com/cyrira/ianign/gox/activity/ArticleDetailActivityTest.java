package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
    }

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
    }

    private ShadowWebView.LoadDataWithBaseURL load(Intent intent) {
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        Idle.until(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL();
    }

    @Test
    public void comicHtmlIsShownWithFullWidthImagesAndInertLinks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        intent.putExtra("model", new DataModel("第1话",
                "", "<p>开始</p><img src=\"a.png\" style=\"width:40px\"><a href=\"https://example.com/x\">下一话</a>"));
        String html = load(intent).data;
        assertTrue(html, html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(html.contains("下一话"));
        assertFalse(html.contains("href"));
    }

    @Test
    public void tutorialReadsItsAssetFile() {
        ArticleModel model = ArticleModel.getData().get(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        intent.putExtra("articleModel", model);
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(model.title, ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString());
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        Idle.until(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("手绘教程第3篇"));
    }
}
