/*
 * Shows comics from SQLdm.queryComic in three places: a cover flow, a horizontal list and a
 * three-column grid. The query result is sliced: items 10–29 feed the cover flow, 30–49 the
 * horizontal list and 50–109 the grid, so the result needs at least 110 items. A tap on any item
 * stores it in model and shows a video ad. The more button stores clickPos 0 instead. When the ad
 * closes, fragmentAdClose opens the article detail for model, or otherwise the more-articles page.
 * It then clears both fields. cfPosition follows the centred cover-flow item, both through the
 * selection listener and through the previous and next buttons.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.activity.MoreArticleActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.ArticleAdapter2;
import com.cyrira.ianign.gox.adapter.CFAdapter;
import com.cyrira.ianign.gox.adapter.ComickAdapter;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.DataModel;
import com.cyrira.ianign.gox.util.SQLdm;
import com.cyrira.ianign.gox.view.RecyclerCoverFlow;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class ComicFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ComickAdapter adapter1;
    private ArticleAdapter2 adapter2;

    private List<DataModel> data;
    /**
     * -1 means no more-articles request is pending. The more button sets it to 0, which is then
     * passed to MoreArticleActivity.start.
     */
    private int clickPos = -1;
    private DataModel model;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    private CFAdapter cfAdapter;
    /**
     * Starts at 1 to match the first scroll in init, which moves the cover flow to position 1.
     */
    private int cfPosition = 1;

    @Override
    protected void init() {
        cfAdapter = new CFAdapter();
        rcf.setAdapter(cfAdapter);
        cfAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = cfAdapter.getItem(position);
            showVideoAd();
        });
        rcf.setAlphaItem(true);

        rcf.smoothScrollToPosition(cfPosition);
        // Keeps cfPosition in step when the user swipes, so the previous and next buttons move on
        // from the item actually shown.
        rcf.setOnItemSelectedListener(position -> cfPosition = position);

        list1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter1 = new ComickAdapter();
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            model = adapter1.getItem(position);
            showVideoAd();
        });
        list1.smoothScrollToPosition(10);

        list2.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with 10 dp of spacing both ways, converted to pixels for this screen's
        // density.
        list2.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        adapter2 = new ArticleAdapter2();
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            model = adapter2.getItem(position);
            showVideoAd();
        });

        loadData();
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        list1.post(() -> {
            // An item tap wins over the more button. Both fields are then cleared so the next ad
            // close starts fresh.
            if (model != null) {
                ArticleDetailActivity.showDetail(mContext, model);
            } else if (clickPos != -1) {
                MoreArticleActivity.start(mContext, clickPos);
            }
            model = null;
            clickPos = -1;
        });

    }

    private List<DataModel> cfData;

    @OnClick({R.id.qib_pre, R.id.qib_next, R.id.qib_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_more:
                clickPos = 0;
                showVideoAd();
                break;

            case R.id.qib_next:
                // Stops at the last item. With the 20 cover-flow items, cfPosition goes no further
                // than 19.
                if (cfPosition < cfData.size() - 1) {
                    rcf.smoothScrollToPosition(++cfPosition);
                } else
                    showToast("已经是最后一个");
                break;

            case R.id.qib_pre:
                // Stops at index 0 and shows a toast instead of moving further back.
                if (cfPosition > 0) {
                    rcf.smoothScrollToPosition(--cfPosition);
                } else
                    showToast("已经是第一个");
                break;

        }
    }

    private void loadData() {
        // The query and the slicing run in a posted task on the main thread. A second post then
        // hands the slices to the adapters on a later pass of the message loop.
        list1.post(() -> {
            data = SQLdm.queryComic();
            // subList returns a view of data, not a copy. Index 0 of cfData is data index 10, and
            // the 20 items give cover-flow positions 0 to 19.
            cfData = data.subList(10, 30);
            list1.post(() -> {
                cfAdapter.setNewInstance(cfData);
                adapter1.setNewInstance(data.subList(30, 50));
                adapter2.setNewInstance(data.subList(50, 110));
            });
        });

    }
}
