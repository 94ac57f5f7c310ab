/*
 * Binds each ArticleModel to an item_article row: the picture at img loaded with Glide, then title
 * and title2 as the title and content lines.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.ArticleModel;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel item) {
        // Each bind starts a new Glide load into the row's picture, so a reused row gets this
        // item's image.
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.title2);
    }
}
