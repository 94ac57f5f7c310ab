/*
 * Shows a two-column staggered grid of images read through SQLdm, plus a link button, and holds
 * back each tap's action until fragmentAdClose runs. A link tap sets clickPos and a grid tap sets
 * imgPos, and both then call showVideoAd. fragmentAdClose opens ShowLinkActivity or previews
 * images starting at imgPos, then resets both fields. loadData fills images and the adapter on
 * later main-thread passes, and init puts a feed ad in flFeed.
 */
package com.cyrira.ianign.gox.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.ShowLinkActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.StagAdapter;
import com.cyrira.ianign.gox.util.SQLdm;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.qib_link)
    QMUIAlphaImageButton qibLink;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(com.ixaanf.hmisoh.uau.R.id.topBar)
    QMUITopBarLayout topBar;
    private int clickPos = -1;
    private StagAdapter stagAdapter;
    private int imgPos = -1;
    /**
     * Starts empty so a preview before loading ends gets a list, not null. loadData replaces it
     * with the queried slice.
     */
    private List<String> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void init() {
        topBar.setTitle("漫画连连看");
        stagAdapter = new StagAdapter();
        list1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list1.setAdapter(stagAdapter);
        stagAdapter.setOnItemClickListener((adapter, view, position) -> {
            imgPos = position;
            showVideoAd();
        });
        qibLink.setOnClickListener(v -> {
            clickPos = 0;
            showVideoAd();
        });
        loadData();
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        // The link button wins over a waiting image. Both fields are reset so a later close
        // repeats nothing.
        flFeed.post(() -> {
            if (clickPos != -1) {
                ShowLinkActivity.start(mContext, 0);
            }else if (imgPos != -1) {
                ImagePreview.getInstance()
                        .setContext(requireContext())
                        .setIndex(imgPos)
                        .setImageList(images)
                        .setShowCloseButton(true)
                        .setShowDownButton(true)
                        .start();
            }
            clickPos = -1;
            imgPos=-1;
        });
    }
    /**
     * Fills images with entries 60 to 119 of the 日漫 query, a 60-item slice, and hands them to the
     * adapter.
     */
    private void loadData() {
        // Both steps run as posted messages on the main thread: the query runs after init returns,
        // and the adapter update one message later.
        flFeed.post(() -> {
            images = SQLdm.queryImage("日漫").subList(60, 120);
            flFeed.post(() -> stagAdapter.setNewInstance(images));
        });
    }
}
