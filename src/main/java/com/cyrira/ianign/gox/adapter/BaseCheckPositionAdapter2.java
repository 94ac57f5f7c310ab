/*
 * Keeps one checked position for a subclass's convert to draw. It starts at 0, so the first item
 * is checked, and updateCheckPosition moves it and refreshes only the two rows involved.
 */
package com.cyrira.ianign.gox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * An adapter with one checked position (-1 for none) that convert draws.
 */
public abstract class BaseCheckPositionAdapter2<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public int baseCheckPosition = 0;

    public BaseCheckPositionAdapter2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Checks position and redraws the old and the new item. Returns false when it is already checked.
     */
    public boolean updateCheckPosition(int position) {
        if (position == baseCheckPosition) {
            return false;
        }
        int old = baseCheckPosition;
        baseCheckPosition = position;
        // Example: moving from 3 to 5 redraws rows 3 and 5, while moving to -1 redraws only the
        // old row.
        if (old >= 0) notifyItemChanged(old);
        if (position >= 0) notifyItemChanged(position);
        return true;
    }
}
