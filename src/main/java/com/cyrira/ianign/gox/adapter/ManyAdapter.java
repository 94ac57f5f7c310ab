/*
 * Each list item is one row of comics, drawn into three fixed slots whose picture and title ids
 * sit at the same index of IMAGES and TITLES. The listener is given at construction and receives
 * every tap.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.DataModel;

import java.util.List;

/**
 * Rows of three comics; a tapped picture reports its column (0 to 2) and row.
 */
public class ManyAdapter extends BaseQuickAdapter<List<DataModel>, BaseViewHolder> {
    private static final int[] IMAGES = {R.id.iv1, R.id.iv2, R.id.iv3};
    private static final int[] TITLES = {R.id.tv1, R.id.tv2, R.id.tv3};
    private final ImgClickListener listener;

    public interface ImgClickListener {
        void imgClick(int column, int row);
    }

    public ManyAdapter(List<List<DataModel>> data, ImgClickListener listener) {
        super(R.layout.item_many, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, List<DataModel> item) {
        // Every row list needs at least three entries, since slots 0 to 2 read item.get(i).
        for (int i = 0; i < IMAGES.length; i++) {
            int column = i;
            ImageView imageView = holder.getView(IMAGES[i]);
            Glide.with(getContext()).load(item.get(i).getImg()).into(imageView);
            holder.setText(TITLES[i], item.get(i).getTitle());
            // The row is read when the tap happens, so a row that has moved since binding reports
            // its new place; for example, tapping the third picture of row 4 gives imgClick(2, 4).
            imageView.setOnClickListener(v -> listener.imgClick(column, holder.getLayoutPosition()));
        }
    }
}
