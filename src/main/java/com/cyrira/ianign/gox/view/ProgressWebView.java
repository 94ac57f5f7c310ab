/*
 * The bar is added as a child of the WebView itself and is fed from the WebView's own
 * WebChromeClient. If setWebChromeClient is called again later, this client is replaced and the
 * bar stops updating.
 */
package com.cyrira.ianign.gox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * A WebView with a ProgressView along its top edge that fills while a page loads and hides when
 * it is done.
 */
public class ProgressWebView extends WebView {
    private final ProgressView progressView;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressView(context);
        // WebView.LayoutParams take width, height, x and y, so the bar sits at the top-left, full
        // width and 3 dp tall.
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(context, 3), 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setProgress(newProgress);
                // The bar is shown again on any progress below 100, so a new page load brings it
                // back after it was hidden.
                progressView.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
