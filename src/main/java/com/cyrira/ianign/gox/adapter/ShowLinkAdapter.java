/*
 * Binds one row per BtnModel. Glide loads img, such as an asset address from ImageModel.pic, into
 * the row's picture, and title fills the text view.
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

/**
 * The link games, one row each.
 */
public class ShowLinkAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public ShowLinkAdapter(List<BtnModel> data) {
        super(R.layout.item_show_link, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BtnModel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title, item.title);
    }
}
