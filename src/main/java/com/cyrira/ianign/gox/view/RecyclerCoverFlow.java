/*
 * Children are laid out by a horizontal LinearLayoutManager, with a LinearSnapHelper that settles
 * the nearest child in the centre. transformChildren rescales every attached child after each
 * layout and scroll step, based on how far the child's centre is from the list's centre.
 * onScrollStateChanged asks the snap helper for the centred child and reports its adapter position
 * once scrolling is idle.
 */
package com.cyrira.ianign.gox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that snaps an item to its centre and shrinks (and, with setAlphaItem, fades)
 * the items away from it. The listener hears the centred position when scrolling stops.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Read only inside transformChildren, so a change shows at the next layout or scroll.
     */
    private boolean alphaItem;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformChildren();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // findSnapView runs on every state change, but its result is only used when idle; it is
        // null when there are no children.
        View center = snapHelper.findSnapView(getLayoutManager());
        if (state == SCROLL_STATE_IDLE && center != null && listener != null) {
            listener.onItemSelected(getChildAdapterPosition(center));
        }
    }

    private void transformChildren() {
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // offset is 0 for a centred child and 1 for a child half the width away or more.
            // Math.max(1, middle) keeps the division finite before the view has a width. Example:
            // width 1000 and child centre 750 give offset 0.5, scale 0.875, and alpha 0.75 when
            // fading is on.
            float offset = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - middle) / Math.max(1f, middle));
            // The scale runs from 1 at the centre down to 0.75 at the edges.
            float scale = 1f - 0.25f * offset;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha is set back to 1 when fading is off, so recycled views don't keep an old
            // alpha.
            child.setAlpha(alphaItem ? 1f - 0.5f * offset : 1f);
        }
    }
}
