/*
 * Shows one of four fixed image lists as a two-column grid and opens a full-screen previewer at
 * the tapped picture. Callers start it through startJump with a type. init reads that type, picks
 * the title and the list, and hands the list to the adapter. The click handler passes the same
 * list and the tapped position to ImagePreview. Finally, two banner containers go to the inherited
 * ad helper.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.ixaanf.hmisoh.uau.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.adapter.ImageAdapter2;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.ImageModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.cyrira.ianign.gox.R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    private ImageAdapter2 adapter1;
    /**
     * Starts empty, so a type outside 0–3 leaves an empty grid and an untitled bar instead of a
     * null list.
     */
    private List<String> imgs = new ArrayList<>();

    /**
     * @param type 0 热门，1 最新，2 游戏，3 人气
     */
    public static void startJump(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return com.cyrira.ianign.gox.R.layout.activity_image;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        rv1.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Two columns with 10dp spacing in both directions between cells, converted to pixels for
        // the current screen density.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)));
        // Defaults to 0, so a launch without the extra behaves like the first category.
        int type = getIntent().getIntExtra("type", 0);
        adapter1 = new ImageAdapter2(null);
        rv1.setAdapter(adapter1);

        switch (type) {
            case 0:
                topBar.setTitle("热门");
                imgs = ImageModel.getDatas();
                break;
            case 1:
                topBar.setTitle("最新");
                imgs = ImageModel.getDatas2();
                break;
            case 2:
                topBar.setTitle("游戏");
                imgs = ImageModel.getDatas3();
                break;
            case 3:
                topBar.setTitle("人气");
                imgs = ImageModel.getDatas4();
                break;


        }
        adapter1.setNewInstance(imgs);
        // The position indexes the same list the grid shows, so the previewer opens on the tapped
        // image, with close and download buttons enabled.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            ImagePreview
                    .getInstance()
                    .setContext(mActivity)
                    .setIndex(position)
                    .setImageList(imgs)
                    .setShowCloseButton(true)
                    .setShowDownButton(true)
                    .start();
        });

        // bannerView2 is not bound through ButterKnife and is looked up directly here.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

}
