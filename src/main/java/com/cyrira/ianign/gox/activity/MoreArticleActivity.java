/*
 * Shows a three-column grid of comic entries read by SQLdm.queryComic, with two banner ads under a
 * top bar. init sets up the bar, the grid and click handling, and starts the ads. It then calls
 * loadData, which fills the adapter later on the main thread. Tapping a cell hands that entry to
 * ArticleDetailActivity.showDetail.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixaanf.hmisoh.uau.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.adapter.ArticleAdapter2;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.DataModel;
import com.cyrira.ianign.gox.util.SQLdm;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class MoreArticleActivity extends AdActivity {

    /**
     * Last entry the user tapped, set just before its detail page is opened.
     */
    private DataModel model;
    private ArticleAdapter2 adapter2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.cyrira.ianign.gox.R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreArticleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.cyrira.ianign.gox.R.layout.activity_more_article;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        topBar.setTitle("漫画之旅");
        list1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The column count 3 repeats the GridLayoutManager span, and both spacing arguments are
        // 10dp converted to pixels for this screen.
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity,10),QMUIDisplayHelper.dp2px(mActivity,10)));
        adapter2 = new ArticleAdapter2();
        list1.setAdapter(adapter2);
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            model = adapter2.getItem(position);
            ArticleDetailActivity.showDetail(mActivity,model);
        });

        // The second banner container is looked up by id here rather than bound as a field.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
        loadData();
    }

    private void loadData(){
        // Both posted runnables run on the main thread, so the query also runs there, after init
        // has returned.
        topBar.post(() -> {
            List<DataModel> models = SQLdm.queryComic();
            topBar.post(() -> {
                // Shows the 90 rows at indexes 120 to 209. The query must return at least 210
                // rows, or subList throws IndexOutOfBoundsException.
                adapter2.setNewInstance(models.subList(120,210));
            });
        });
    }
}
