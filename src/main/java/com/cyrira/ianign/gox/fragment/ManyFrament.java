/*
 * Shows comics from SQLdm in rows of three and opens an article detail for a tapped comic once
 * fragmentAdClose runs. getData regroups the flat list into row lists for ManyAdapter. The adapter
 * reports a tap as a column and row, which init turns into the stored model before calling
 * showVideoAd. fragmentAdClose opens the stored model and clears it.
 */
package com.cyrira.ianign.gox.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.ManyAdapter;
import com.cyrira.ianign.gox.entity.DataModel;
import com.cyrira.ianign.gox.util.SQLdm;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 经典漫画
 */
public class ManyFrament extends AdFragment {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    /**
     * Runs the query when the fragment object is constructed and keeps entries 15 to 115, which is
     * 101 items.
     */
    private List<DataModel> dataModelList = SQLdm.queryComic().subList(15, 116);
    private ManyAdapter manyAdapter;
    private DataModel model;
    @BindView(com.ixaanf.hmisoh.uau.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_many;
    }

    @Override
    protected void init() {
        topBar.setTitle("经典漫画");
        manyAdapter = new ManyAdapter(getData(dataModelList), new ManyAdapter.ImgClickListener() {
            @Override
            public void imgClick(int column, int row) {
                // row picks a three-item list from the adapter, and column picks the item inside
                // it.
                model = manyAdapter.getItem(row).get(column);
                showVideoAd();
            }
        });
        rv1.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv1.setAdapter(manyAdapter);
        showFeedAd(flFeed);
    }

    // Groups the items into rows of three; a trailing incomplete row is dropped
    private List<List<DataModel>> getData(List<DataModel> dataModelList) {
        List<List<DataModel>> modelList = new ArrayList<>();
        List<DataModel> list = new ArrayList<>();
        int n = 0;
        // n counts the items added since the last row: at the third item n is 2, so the row is
        // closed and n goes back to 0. The 101 items above give 33 rows, and the last 2 items are
        // left out.
        for (int i = 0; i < dataModelList.size(); i++) {
            list.add(dataModelList.get(i));
            if (n > 1) {
                if (list.size() < 3) return modelList;
                modelList.add(list);
                list = new ArrayList<>();
                n = 0;
            } else {
                n++;
            }
        }
        return modelList;
    }

    @Override
    protected void fragmentAdClose() {
        rv1.post(() -> {
            // Only a stored model leads to navigation. model is cleared so a later close does not
            // open it again.
            if (model != null) {
                ArticleDetailActivity.showDetail(mContext, model);
            }
            model = null;
        });
    }
}
