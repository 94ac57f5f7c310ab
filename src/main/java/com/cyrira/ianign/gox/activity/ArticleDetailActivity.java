/*
 * Displays an HTML article in a web view, taking the HTML either from a DataModel's content or
 * from an asset file named by an ArticleModel. Each showDetail overload puts its model into the
 * intent under its own key. init checks both keys and, for each model present, sets the title and
 * calls getArticle. getArticle reworks the HTML with Jsoup on a worker thread and hands the result
 * back to the main thread for loading.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixaanf.hmisoh.uau.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.DataModel;
import com.cyrira.ianign.gox.util.ThisUtils;
import com.cyrira.ianign.gox.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(com.cyrira.ianign.gox.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.cyrira.ianign.gox.R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private DataModel dataModel;
    private ArticleModel articleModel;

    /**
     * Stored under "model", which init reads back as a DataModel whose content is the HTML itself.
     */
    public static void showDetail(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    /**
     * Stored under "articleModel"; the model's filePath names an asset file that init reads as the
     * HTML.
     */
    public static void showDetail(Context context, ArticleModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("articleModel", model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        if (dataModel != null) {
            topBar.setTitle(dataModel.getTitle());
            getArticle(dataModel.getContent());
        }

        // Checked independently of dataModel, so if both extras were set, both loads would run and
        // the ArticleModel title would be the one left showing.
        articleModel = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        if (articleModel != null) {
            topBar.setTitle(articleModel.title);
            getArticle(ThisUtils.getStringFromAssets(articleModel.filePath));
        }
    }

    @Override
    protected int getContentViewId() {
        return com.cyrira.ianign.gox.R.layout.web_ui;
    }

    /**
     * Shows a loading message, then parses on a new thread so that Jsoup work on large HTML stays
     * off the UI thread.
     */
    private void getArticle(String contentStr) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(contentStr);
                    Elements elements = document.getElementsByTag("img");
                    for (Element element : elements) {
                        // Inline styles are dropped, and width is set to 100% with auto height, so
                        // images scale to the web view's width.
                        element.removeAttr("style");
                        element.attr("width", "100%").attr("height", "auto");

                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        // Removing href leaves the link text visible but not navigable.
                        link.removeAttr("href");
                    }
                    String finalResult = document.toString();
                    // Posting through a view runs the runnable on the main thread, where the web
                    // view and loading indicator must be touched.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // A null base URL and explicit utf-8 encoding load the string as a
                            // standalone HTML page.
                            webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();


    }
}
