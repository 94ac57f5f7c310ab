/*
 * Reads the options (type, min, max) and any earlier picks from the intent, queries MediaStore for
 * that type and shows the results in a three-column grid. picked is the one shared state: toggle
 * changes it, the adapter numbers each item by its place in it, and updateSure shows its size.
 * sure checks the minimum and hands picked back.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.entity.MediaModel;
import com.cyrira.ianign.gox.entity.PickerMediaParameter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * Lists the device's pictures, videos or audio (newest first) and returns between min and max
 * of them, in the order they were picked, as PickerMediaParameter.RESULT_OK.
 */
public class PickerMediaActivity extends BaseActivity {
    private PickerMediaParameter parameter;
    /**
     * Picks in the order they were made; this is the list that sure returns.
     */
    private final ArrayList<MediaModel> picked = new ArrayList<>();
    private Button sureButton;
    private MediaAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_picker_media;
    }

    @Override
    protected void init() {
        parameter = getIntent().getParcelableExtra(PickerMediaParameter.PICKER_MEDIA);
        // Without options from the caller, a default PickerMediaParameter is used.
        if (parameter == null) parameter = new PickerMediaParameter();
        ArrayList<MediaModel> earlier = getIntent().getParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA_DATA);
        // Earlier picks go into picked first, so they keep their order ahead of new ones.
        if (earlier != null) picked.addAll(earlier);

        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(parameter.getType() == PickerMediaParameter.TYPE_VIDEO ? "选择视频"
                : parameter.getType() == PickerMediaParameter.TYPE_AUDIO ? "选择音频" : "选择图片");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        sureButton = topBar.addRightTextButton("", R.id.top_bar_right_text);
        sureButton.setOnClickListener(v -> sure());

        ArrayList<MediaModel> media = queryMedia();
        RecyclerView rv = findViewById(R.id.rv_media);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MediaAdapter(media);
        adapter.setOnItemClickListener((a, view, position) -> toggle(adapter.getItem(position)));
        rv.setAdapter(adapter);
        updateSure();
    }

    private ArrayList<MediaModel> queryMedia() {
        Uri uri = parameter.getType() == PickerMediaParameter.TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : parameter.getType() == PickerMediaParameter.TYPE_AUDIO ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ArrayList<MediaModel> list = new ArrayList<>();
        // Results come newest first by DATE_ADDED; column 0 is the file path and column 1 the
        // display name. try-with-resources closes the cursor, and a null cursor just leaves the
        // list empty.
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaModel(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }

    private void toggle(MediaModel model) {
        // A picked item can always be removed. A new one is refused once picked holds max items,
        // which leaves the grid and the button unchanged.
        if (picked.contains(model)) {
            picked.remove(model);
        } else if (picked.size() >= parameter.getMax()) {
            showToast("最多选择" + parameter.getMax() + "个");
            return;
        } else {
            picked.add(model);
        }
        // The whole grid is redrawn because removing one pick renumbers every later pick.
        adapter.notifyDataSetChanged();
        updateSure();
    }

    private void updateSure() {
        // Example: two picks with max 9 shows 确定(2/9).
        sureButton.setText("确定(" + picked.size() + "/" + parameter.getMax() + ")");
    }

    private void sure() {
        // The minimum is checked only here and not in toggle, so the count may sit below it while
        // picking.
        if (picked.size() < parameter.getMin()) {
            showToast("至少选择" + parameter.getMin() + "个");
            return;
        }
        // PickerMediaContract reads the picked list under the options key.
        setResult(PickerMediaParameter.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA, picked));
        finish();
    }

    private class MediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
        MediaAdapter(ArrayList<MediaModel> data) {
            super(R.layout.item_picker_media, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MediaModel item) {
            // Audio has no picture, so only its name is drawn.
            if (parameter.getType() != PickerMediaParameter.TYPE_AUDIO) {
                Glide.with(holder.itemView).load(item.getPath()).into((ImageView) holder.getView(R.id.iv_media));
            }
            holder.setText(R.id.tv_name, item.getName());
            // index is -1 for an unpicked item, which hides the badge. A picked item shows its
            // 1-based place; for example, the third pick shows 3.
            int index = picked.indexOf(item);
            TextView check = holder.getView(R.id.tv_check);
            check.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            check.setText(String.valueOf(index + 1));
        }
    }
}
