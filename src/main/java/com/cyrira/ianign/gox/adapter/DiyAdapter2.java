/*
 * Uses the same item_diy picture cell as DiyAdapter, but its list comes from ImageModel.getDatas10
 * at construction instead of from the caller.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.ImageModel;

public class DiyAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public DiyAdapter2() {
        super(R.layout.item_diy, ImageModel.getDatas10());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Each string is loaded by Glide as a picture.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.iv));
    }
}
