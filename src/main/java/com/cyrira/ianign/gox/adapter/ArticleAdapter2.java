/*
 * Shows DataModel items as item_article2 rows with a Glide-loaded picture and a title. The adapter
 * is built with no data, so its list has to be supplied afterwards.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.DataModel;

public class ArticleAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter2() {
        super(R.layout.item_article2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        // Only the picture and the title are bound.
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
