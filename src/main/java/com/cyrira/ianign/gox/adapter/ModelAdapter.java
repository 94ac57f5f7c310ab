/*
 * Shows colouring templates: each row loads a drawable id into its image with Glide and frames the
 * row in the sure colour when its position equals the base adapter's checked position.
 */
package com.cyrira.ianign.gox.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;

import java.util.ArrayList;

/**
 * Colouring templates (drawable ids); the checked one is framed.
 */
public class ModelAdapter extends BaseCheckPositionAdapter2<Integer> {

    public ModelAdapter(ArrayList<Integer> data) {
        super(R.layout.item_model, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        ImageView model = holder.getView(R.id.iv_model);
        // Both branches set a colour, so a recycled row that was checked before loses its frame.
        model.setBackgroundColor(baseCheckPosition == holder.getAdapterPosition()
                ? ContextCompat.getColor(getContext(), R.color.sure) : Color.TRANSPARENT);
        Glide.with(model).load(item).into(model);
    }
}
