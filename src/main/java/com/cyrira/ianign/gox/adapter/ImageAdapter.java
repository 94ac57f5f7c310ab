/*
 * Shows each string of the caller's list as an item_image picture, using the string as the
 * location Glide loads from.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Nothing but the picture is bound.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.iv));
    }
}
