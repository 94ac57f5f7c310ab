/*
 * Lists pictures from ImageModel.getDatas10(). When the user child view in a row is tapped, it
 * stores that row's picture and calls showVideoAd. fragmentAdClose then opens DrawActivity with
 * the stored picture and clears it. init also puts a feed ad in flFeed.
 */
package com.cyrira.ianign.gox.fragment;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.DrawActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.MakeAdapter;
import com.cyrira.ianign.gox.entity.ImageModel;

public class MakeFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private MakeAdapter makeAdapter;
    private int clickPos=-1;
    /**
     * Picture chosen by the last tap, kept until fragmentAdClose; null when nothing is waiting.
     */
    private String picture;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make;
    }

    @Override
    protected void init() {
        list1.setLayoutManager(new LinearLayoutManager(mContext));
        makeAdapter = new MakeAdapter(ImageModel.getDatas10());
        list1.setAdapter(makeAdapter);
        // Only taps on the child with id user reach the listener below, not taps elsewhere in the
        // row.
        makeAdapter.addChildClickViewIds(R.id.user);
        makeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            picture = makeAdapter.getItem(position);
            showVideoAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        list1.post(() -> {
            // TextUtils.isEmpty covers both null and empty, so a close with nothing chosen opens
            // nothing.
            if(!TextUtils.isEmpty(picture)) {
                DrawActivity.Companion.show(mContext, picture);
            }
            picture=null;
        });
    }
}
