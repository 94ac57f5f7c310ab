/*
 * Shows the picture whose path show put in the PATH extra, under a top bar whose back button
 * closes the screen.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows a saved picture (a GIF plays).
 */
public class PreviewPicActivity extends BaseActivity {
    private static final String PATH = "path";

    public static void show(Context context, String path) {
        context.startActivity(new Intent(context, PreviewPicActivity.class).putExtra(PATH, path));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_preview_pic;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("预览");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The path comes only from the PATH extra that show puts in the intent.
        Glide.with(this).load(getIntent().getStringExtra(PATH)).into((ImageView) findViewById(R.id.iv_pic));
    }
}
