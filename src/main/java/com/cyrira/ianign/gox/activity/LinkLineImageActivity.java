/*
 * Fills a LinkLineView with the list MockDataUtil builds for the requested type and shows a fixed
 * hint once the view reports a result. It also hands two banner containers to the inherited ad
 * helper. Callers start it through either actionStart overload, and the type extra defaults to 0
 * when absent.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixaanf.hmisoh.uau.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.view.LinkLine.LinkDataBean;
import com.cyrira.ianign.gox.view.LinkLine.LinkLineView;
import com.cyrira.ianign.gox.view.LinkLine.MockDataUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class LinkLineImageActivity extends AdActivity {

    @BindView(com.cyrira.ianign.gox.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(com.cyrira.ianign.gox.R.id.link_line_view)
    LinkLineView linkLineView;
    @BindView(com.cyrira.ianign.gox.R.id.tv_result)
    TextView tvResult;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    public static void actionStart(Context context, int type) {
        Intent in = new Intent(context, LinkLineImageActivity.class);
        in.putExtra("type", type);
        context.startActivity(in);
    }

    public static void actionStart(Context context, int type, String filePath) {
        Intent in = new Intent(context, LinkLineImageActivity.class);
        in.putExtra("type", type);
        in.putExtra("filePath", filePath);
        context.startActivity(in);
    }

    @Override
    protected int getContentViewId() {
        return com.cyrira.ianign.gox.R.layout.activity_link_line_image;
    }


    @Override
    protected void init() {
        topbar.setTitle("连一连");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        int type = getIntent().getIntExtra("type", 0);
        String filePath = getIntent().getStringExtra("filePath");
        // MockDataUtil is reached through its getInstance accessor and receives this activity as
        // context along with the type.
        List<LinkDataBean> list = MockDataUtil.getInstance().mockLinkLineData(this, type);
        linkLineView.setData(list);
        // Every reported result, whatever its flag and message, sets the same hint that red areas
        // mark wrong connections.
        linkLineView.setOnChoiceResultListener((flag, msg) -> {
            tvResult.setText("红色区域为错误连接");
        });
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));

    }


}
