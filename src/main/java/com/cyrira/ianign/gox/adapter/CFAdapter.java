/*
 * Shows DataModel items as item_comic cells, each with a Glide-loaded picture and a title. It
 * starts with no data, so its list is set later.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.DataModel;

public class CFAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public CFAdapter() {
        super(R.layout.item_comic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        // Each bind loads this item's picture into the reused cell.
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
