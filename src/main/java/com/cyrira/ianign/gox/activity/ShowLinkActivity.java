/*
 * Lists the entries from BtnModel.getData in a vertical list under a top bar, with two banner ads.
 * Tapping a row opens LinkLineImageActivity with that row's position, so positions follow the
 * order of BtnModel.getData.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixaanf.hmisoh.uau.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.adapter.ShowLinkAdapter;
import com.cyrira.ianign.gox.entity.BtnModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShowLinkActivity extends AdActivity {

    private ShowLinkAdapter adapter1;
    private int type;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.cyrira.ianign.gox.R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ShowLinkActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.cyrira.ianign.gox.R.layout.activity_show_link;
    }

    @Override
    protected void init() {
        topBar.setTitle("漫画连线");
        type = getIntent().getIntExtra("type", -1);
        topBar.addLeftBackImageButton().setOnClickListener(v ->
                {
                    finish();
                }
        );
        list1.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the list once here, and init never replaces it.
        adapter1 = new ShowLinkAdapter(BtnModel.getData());
        list1.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // Only the row index is passed on, not the item itself.
            LinkLineImageActivity.actionStart(mContext, position);
        });
        // The second banner container is looked up by id rather than bound as a field.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

}
