/*
 * Binds each BtnModel to an item_btn cell: its img loaded into the picture with Glide, and its
 * title as the label.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.BtnModel;

import java.util.List;

public class BtnAdapter2 extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public BtnAdapter2(List<BtnModel> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BtnModel item) {
        // The picture load runs on every bind because cells are reused.
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title, item.title);
    }
}
