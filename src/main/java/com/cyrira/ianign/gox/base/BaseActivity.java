/*
 * Common base for the app's screens. onCreate inflates the layout from getContentViewId, binds
 * ButterKnife views and then calls init, so init can already use the bound views. The class keeps
 * at most one loading dialog at a time and shows short toasts and tips that close themselves. The
 * back key goes through an overridable hook, and turnSystemPermissionBack is called when the
 * system permission screen returns.
 */
package com.cyrira.ianign.gox.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getContentViewId());
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before init, which uses them.
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    public void showLoading(String msg) {
        showLoading(msg, false);
    }

    /**
     * A loading dialog that back can close.
     */
    public void showLoadingC(String msg) {
        showLoading(msg, true);
    }

    private void showLoading(String msg, boolean cancelable) {
        // Closes any dialog still showing first, so repeated calls never leave an earlier dialog
        // open with no reference left to dismiss it.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showNormalTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }

    public void showSuccessTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    public void showErrorTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    private void showTip(View view, String msg, int iconType) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // The tip closes itself 1500 ms later through a message posted on view.
        view.postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * Subclasses override this to intercept back; the super call here gives the default behaviour,
     * which closes the screen.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == XXPermissions.REQUEST_CODE) turnSystemPermissionBack();
    }

    /**
     * Runs on return from the system permission screen.
     */
    protected void turnSystemPermissionBack() {
    }
}
