/*
 * Robolectric tests that open the article screen with a serialized model and read back the HTML
 * its WebView loaded. `open` starts the screen, and the intent extra key picks the content source:
 * "model" for inline comic HTML, "articleModel" for a tutorial backed by an asset file. `shown`
 * then waits for the load and returns its data for string checks.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest extends PageTest {

    /**
     * Content is handed to the WebView asynchronously, so this polls until `loadDataWithBaseURL`
     * has been called before reading what was passed.
     */
    private static String shown(ArticleDetailActivity activity) {
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        Idle.until(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    private static ArticleDetailActivity open(String key, java.io.Serializable model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra(key, model);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void comicHtmlIsShownWithFullWidthImagesAndInertLinks() {
        // The `img` has an inline 40px style and the link points elsewhere. The assertions expect
        // the style to be replaced by full-width sizing and the `href` to be removed, while the
        // link text stays.
        String html = shown(open("model", new DataModel("第1话", "",
                "<p>开始</p><img src=\"a.png\" style=\"width:40px\"><a href=\"https://example.com/x\">下一话</a>")));
        assertTrue(html, html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(html.contains("下一话"));
        assertFalse(html.contains("href"));
    }

    @Test
    public void tutorialReadsItsAssetFile() {
        // Index 2 is the third built-in entry, so the loaded page must contain the third
        // tutorial's heading text.
        ArticleModel model = ArticleModel.getData().get(2);
        ArticleDetailActivity activity = open("articleModel", model);
        assertEquals(model.title, title(activity, R.id.topbar));
        assertTrue(shown(activity).contains("手绘教程第3篇"));
    }
}
