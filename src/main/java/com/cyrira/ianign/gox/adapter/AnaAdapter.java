/*
 * Binds each ArticleModel to an item_ana row of text only: title on top and title2 as the content
 * line.
 */
package com.cyrira.ianign.gox.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.ArticleModel;

import java.util.List;

public class AnaAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public AnaAdapter(List<ArticleModel> data) {
        super(R.layout.item_ana, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel item) {
        // No picture is loaded here, unlike ArticleAdapter, which shares the same model.
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.title2);
    }
}
