/*
 * Opens LauncherActivity either at once, when PrivacyDialog.showPrivacy returns false, or after
 * the user accepts the dialog. Declining just closes this screen.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Intent;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected void init() {
        boolean showPrivacy = PrivacyDialog.showPrivacy(StartActivity.this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(mActivity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        });
        // A true result leaves the next step to the dialog callbacks, so nothing is started here.
        if (!showPrivacy) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start;
    }
}
