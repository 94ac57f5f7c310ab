/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the type extra.
 * init sets up the WebView, titles the bar and asks the server for the page address. A 200 answer
 * loads a remote page; a non-200 code or an error loads a bundled asset page instead. After every
 * page finishes loading, two JavaScript functions in it are called with the company name and the
 * app name. A loading indicator is shown before each request and hidden on error or on completion.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.entity.ApiConfig;
import com.cyrira.ianign.gox.entity.ChannelIdConfig;
import com.cyrira.ianign.gox.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {
    /**
     * Values for the type extra. init treats any value other than ShowPolicy, including
     * ShowUserAgreement, as the user agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // A missing extra defaults to 0, which is ShowPolicy.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript must be on, because onPageFinished calls setCompany and textModify inside the
        // page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 加载完成,调用js方法1
                String companyName = getString(R.string.companyname);
                // The name is placed inside single quotes in the script text, and the empty
                // callback ignores the script's return value.
                webView.evaluateJavascript("setCompany('" + companyName + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                // 加载完成,调用js方法2
                String appName = getString(R.string.app_name);
                webView.evaluateJavascript("textModify('" + appName + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }


        topBar.addLeftBackImageButton().setOnClickListener(v ->
                finish()
        );

    }

    /**
     * Same request as getPolicyInfo except for the umengid value and the bundled fallback page.
     */
    private void getUserRule() {
        showLoading("加载中...");
        RxHttp.postForm(ApiConfig.getPolicyInfo)
                .add("umengid", "com.ixaanf.hmisoh.uau.UserRule")
                .add("channelId",ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(PrivacyActivity.this))//感知生命周期，并在主线程回调
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfo) {
                        System.out.println("onNext: " + policyInfo);
                        // A 200 code loads baseUrl joined with the returned page path, so that
                        // path must be relative to baseUrl. Any other code loads the bundled
                        // agreement.
                        if (policyInfo.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + policyInfo.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        // onComplete does not follow an error, so the indicator is hidden here as
                        // well.
                        hideLoading();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        // On success this runs after onNext, so the page load has already started
                        // when the indicator hides.
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    private void getPolicyInfo() {
        showLoading("加载中...");

        // Asks the policy endpoint for this app's page, keyed by umengid and by the channel id
        // from ChannelIdConfig.
        RxHttp.postForm(ApiConfig.getPolicyInfo)
                .add("umengid", "com.ixaanf.hmisoh.uau")
                .add("channelId",ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(PrivacyActivity.this))//感知生命周期，并在主线程回调
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfo) {
                        System.out.println("onNext: " + policyInfo);
                        // Same code check as the agreement request, with the bundled privacy page
                        // as the fallback.
                        if (policyInfo.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + policyInfo.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });

    }
}
