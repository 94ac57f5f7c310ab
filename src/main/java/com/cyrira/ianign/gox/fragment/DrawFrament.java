/*
 * Shows a list of articles and a drawing button, and holds back the navigation each one triggers
 * until fragmentAdClose runs. A tap records the choice in clickPos or model and calls showVideoAd.
 * fragmentAdClose later reads those fields, opens DrawActivity or the article detail, and clears
 * them. init also puts a feed ad in flFeed and uses the bound views, so it needs view binding to
 * be done first.
 */
package com.cyrira.ianign.gox.fragment;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.activity.DrawActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.ArticleAdapter;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 涂鸦
 */
public class DrawFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.qib_draw)
    QMUIAlphaImageButton qibDraw;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(com.ixaanf.hmisoh.uau.R.id.topBar)
    QMUITopBarLayout topBar;
    private ArticleAdapter articleAdapter;
    /**
     * -1 means no draw action is waiting. The draw button sets it to 1, and any value other than
     * -1 sends fragmentAdClose to DrawActivity.
     */
    private int clickPos = -1;
    /**
     * Article tapped in the list, kept until fragmentAdClose; null means no article is waiting.
     */
    private ArticleModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void init() {
        topBar.setTitle("首页");
        list1.setLayoutManager(new LinearLayoutManager(mContext));
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        articleAdapter = new ArticleAdapter(ArticleModel.getData());
        list1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = articleAdapter.getItem(position);
            showVideoAd();
        });
        qibDraw.setOnClickListener(v -> {
            clickPos = 1;
            showVideoAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to the button's view queue runs the navigation on the main thread after the
        // current work is done. If both are waiting, the draw button wins. Both fields are reset
        // so a later ad close does not repeat the navigation.
        qibDraw.post(() -> {
            if (clickPos != -1) {
                startActivity(new Intent(mContext, DrawActivity.class));
            }else if (model != null) {
                ArticleDetailActivity.showDetail(mContext, model);
            }
            clickPos = -1;
            model = null;
        });
    }
}
