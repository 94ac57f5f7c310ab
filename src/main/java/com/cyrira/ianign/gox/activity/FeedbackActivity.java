/*
 * Collects feedback text and a phone number. On submit it either asks for the missing field or
 * shows a success tip, clears the content and closes.
 */
package com.cyrira.ianign.gox.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;


    @Override
    protected void init() {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View button) {
        if (button.getId() == R.id.btnSubmit) {
            // Both fields are required. Whitespace-only text passes, because TextUtils.isEmpty
            // checks only the length.
            if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
                showNormalTip(etContent, "请先填写意见或者联系方式");
            } else {
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");
                // The activity closes right after the tip, so the cleared field is never seen
                // again.
                finish();
            }
        }
    }
}
