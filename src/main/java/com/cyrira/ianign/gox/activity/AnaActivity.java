/*
 * Shows a list of text entries chosen by an integer type passed in the launch intent, with a
 * matching title and two ad banners. startJump puts the type into the intent, and init reads it
 * back, builds the adapter, fills it from one ArticleModel source per type and sets up the
 * banners. Tapping a row copies that entry's title2 text to the clipboard through the App
 * instance.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixaanf.hmisoh.uau.R;
import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.adapter.AnaAdapter;
import com.cyrira.ianign.gox.adapter.MoreAdapter;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class AnaActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.cyrira.ianign.gox.R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private List<VideoModel> data = new ArrayList<>();
    private MoreAdapter moreAdapter;

    private AnaAdapter anaAdapter;

    /**
     * The type is stored under the "type" extra. Values 0 to 5 select a title and data set in
     * init, and any other value leaves both unset.
     */
    public static void startJump(Context context, int type) {
        Intent intent = new Intent(context, AnaActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        // A missing extra reads as 0, so the first title and ArticleModel.getAna2() are used.
        int type = getIntent().getIntExtra("type", 0);
        list1.setLayoutManager(new LinearLayoutManager(mContext));
        // Created without data; the switch below supplies the list through setNewInstance.
        anaAdapter = new AnaAdapter(null);
        list1.setAdapter(anaAdapter);
        // i is the adapter position, so getItem(i) returns the tapped ArticleModel.
        anaAdapter.setOnItemClickListener((adapter, view, i) -> {
            ArticleModel item = anaAdapter.getItem(i);
            App.getContext().copyText(item.title2);
        });
        // Types 3 and 5 both load getAna5() and differ only in their title.
        switch (type) {
            case 0:
                topBar.setTitle("火影忍者");
                anaAdapter.setNewInstance(ArticleModel.getAna2());
                break;
            case 1:
                topBar.setTitle("海贼王");
                anaAdapter.setNewInstance(ArticleModel.getAna3());
                break;
            case 2:
                topBar.setTitle("东京食尸鬼");
                anaAdapter.setNewInstance(ArticleModel.getAna4());
                break;
            case 3:
                topBar.setTitle("进击的巨人");
                anaAdapter.setNewInstance(ArticleModel.getAna5());
                break;
            case 4:
                topBar.setTitle("名侦探柯南");
                anaAdapter.setNewInstance(ArticleModel.getAna6());
                break;
            case 5:
                topBar.setTitle("更多教学");
                anaAdapter.setNewInstance(ArticleModel.getAna5());
                break;
        }
        // The second banner container isn't a bound field, so it is looked up by id here.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected int getContentViewId() {
        return com.cyrira.ianign.gox.R.layout.activity_video;
    }
}
