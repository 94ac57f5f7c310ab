/*
 * Binds video rows, such as those DataUtil.getVideo reads from an assets JSON file. Glide loads
 * img into the picture, title goes to the title view and duration to the content view.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.VideoModel;

import java.util.List;

public class VideoAdapter2 extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter2(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.duration);
    }
}
