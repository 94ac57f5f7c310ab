/*
 * Gates each action on this screen behind a video ad. A tap on the title or on an article stores
 * the text to copy in textToCopy. A tap on a button stores its position in checkPos. Either tap
 * then calls showVideoAd. When the ad closes, fragmentAdClose runs the stored action on the title
 * view's queue: it copies the text if there is some, otherwise it opens AnaActivity at checkPos.
 * It then resets both fields, so a later ad close does nothing unless a new tap stored a new
 * action. A feed ad is also placed in flFeed during init.
 */
package com.cyrira.ianign.gox.fragment;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.AnaActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.AnaAdapter;
import com.cyrira.ianign.gox.adapter.BtnAdapter2;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.BtnModel;

public class AnaFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.btnList)
    RecyclerView btnList;

    private BtnAdapter2 btnAdapter;
    private AnaAdapter anaAdapter;
    private String textToCopy;
    /**
     * -1 means that no button tap is pending.
     */
    private int checkPos = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ana;
    }

    @Override
    protected void init() {
        title.setOnClickListener(v -> {
            textToCopy = title.getText().toString();
            showVideoAd();
        });

        btnList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        btnAdapter = new BtnAdapter2(BtnModel.getAna());
        btnList.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkPos = position;
            showVideoAd();
        });

        list1.setLayoutManager(new LinearLayoutManager(mContext));
        anaAdapter = new AnaAdapter(ArticleModel.getAna());
        list1.setAdapter(anaAdapter);
        anaAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Copies the article's title2 field, not its visible title.
            textToCopy = anaAdapter.getItem(position).title2;
            showVideoAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        // Posted to the view's queue so that the copy or the navigation runs on the main thread
        // after the ad callback returns.
        title.post(() -> {
            // Copying wins over navigation. If both fields were set, only the text is copied.
            if (!TextUtils.isEmpty(textToCopy)) {
                App.getContext().copyText(textToCopy);
            } else if (checkPos != -1) {
                AnaActivity.startJump(mContext,checkPos);
            }
            // Both fields are cleared on every close, whichever branch ran, so one tap gives
            // exactly one action.
            textToCopy = null;
            checkPos = -1;
        });
    }
}
