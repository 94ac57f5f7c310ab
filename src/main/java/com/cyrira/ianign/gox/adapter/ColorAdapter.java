/*
 * Builds eleven colour cells on top of BaseCheckPositionAdapter2. Because the inherited check
 * starts at 0, black is the starting colour. Each cell paints its colour, and the checked cell's
 * background takes the sure colour.
 */
package com.cyrira.ianign.gox.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrira.ianign.gox.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pen colours, black checked first; the last item holds no colour and stands for the colour picker.
 */
public class ColorAdapter extends BaseCheckPositionAdapter2<Integer> {

    public ColorAdapter() {
        // convert draws the null entry in light gray with the label 取色, and it must stay the last
        // of the eleven.
        super(R.layout.item_color, new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED,
                0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.GRAY, null)));
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // The highlight compares the row's adapter position with the checked position, so it
        // follows updateCheckPosition.
        holder.itemView.setBackgroundColor(baseCheckPosition == holder.getAdapterPosition()
                ? ContextCompat.getColor(getContext(), R.color.sure) : Color.TRANSPARENT);
        TextView color = holder.getView(R.id.tv_color);
        color.setBackgroundColor(item == null ? Color.LTGRAY : item);
        color.setText(item == null ? "取色" : "");
    }
}
