// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: outside edit mode a finger draws a
// stroke with the doodle's pen; it also holds the selected item.
package cn.hzw.doodle;

import android.view.MotionEvent;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener {
    private final DoodleView mDoodle;
    private final ISelectionListener mSelectionListener;
    private IDoodleSelectableItem mSelectedItem;
    private DoodlePath mPath;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        mDoodle = doodle;
        mSelectionListener = listener;
    }

    public void onScrollBegin(MotionEvent e) {
        if (mDoodle.isEditMode()) {
            return;
        }
        // Every stroke is a free-hand path. The doodle's shape is never read here, unlike the
        // Doodle library, which draws lines, arrows, circles or rectangles according to the
        // selected shape.
        mPath = new DoodlePath(mDoodle, mDoodle.toX(e.getX()), mDoodle.toY(e.getY()));
        mDoodle.addItem(mPath);
    }

    public void onScroll(MotionEvent e) {
        if (mPath != null) {
            mPath.lineTo(mDoodle.toX(e.getX()), mDoodle.toY(e.getY()));
            mDoodle.refresh();
        }
    }

    public void onScrollEnd(MotionEvent e) {
        onScroll(e);
        mPath = null;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return mSelectedItem;
    }

    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = mSelectedItem;
        mSelectedItem = item;
        if (mSelectionListener != null && old != item) {
            if (old != null) mSelectionListener.onSelectedItem(mDoodle, old, false);
            if (item != null) mSelectionListener.onSelectedItem(mDoodle, item, true);
        }
    }

    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }
}
