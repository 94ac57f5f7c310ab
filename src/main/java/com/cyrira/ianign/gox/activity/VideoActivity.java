/*
 * Shows one of two lists, chosen by the int "type" extra that startJump puts in the intent. Type 0
 * lists articles in a single column, and tapping one opens its detail page. Type 1 loads videos
 * from a bundled JSON asset into a two-column grid, and tapping one plays it. Any other value sets
 * neither a title nor an adapter. Every path then asks the ad base class for its two-banner
 * second-page ads.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixaanf.hmisoh.uau.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.adapter.MoreAdapter;
import com.cyrira.ianign.gox.adapter.VideoAdapter2;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.VideoModel;
import com.cyrira.ianign.gox.util.DataUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private VideoAdapter2 adapter1;
    private MoreAdapter moreAdapter;

    @BindView(com.cyrira.ianign.gox.R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private List<VideoModel> data = new ArrayList<>();

    /**
     * The extra key "type" has to match the key that init reads back.
     */
    public static void startJump(Context context, int type) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.cyrira.ianign.gox.R.layout.activity_video;
    }

    @Override
    protected void init() {

        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // When the extra is missing, the value falls back to 0, so the article list is shown.
        int videoType = getIntent().getIntExtra("type", 0);
        switch (videoType) {
            case 0:
                topBar.setTitle("手绘技巧");
                list1.setLayoutManager(new LinearLayoutManager(mActivity));
                moreAdapter = new MoreAdapter(ArticleModel.getData());
                list1.setAdapter(moreAdapter);
                moreAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ArticleModel model = moreAdapter.getItem(position);
                    ArticleDetailActivity.showDetail(mActivity, model);
                });
                break;

            case 1:
                topBar.setTitle("更多教学");

                list1.setLayoutManager(new GridLayoutManager(mActivity, 2));
                // The first argument, 2, matches the grid's span count, and the two 14 dp spacing
                // values are converted to pixels for the current screen density.
                list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mActivity, 14), QMUIDisplayHelper.dp2px(mActivity, 14)));

                data = DataUtil.getVideo(mContext, "json/漫画教学.json");
                adapter1 = new VideoAdapter2(null);
                list1.setAdapter(adapter1);
                // This shows only entries from index 26 on, so a file with 30 entries shows 4. The
                // list is a subList view backed by data, and it throws IndexOutOfBoundsException
                // if the file holds fewer than 26 entries.
                adapter1.setNewInstance(data.subList(26, data.size()));

                adapter1.setOnItemClickListener((adapter, view, position) -> {
                    VideoModel model = adapter1.getItem(position);
                    SimplePlayer.playVideo(mActivity, model.title, model.url);
                });
                break;
        }

        // The second banner container is looked up by id here, because it is not one of the bound
        // fields.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));

    }
}
