/*
 * Extends the doodle view so that item selection, undo/redo availability and the start and end of
 * touches are reported to an outside Listener. The constructor installs a
 * DoodleOnTouchGestureListener as the default touch detector. Each overridden editing call lets
 * the base view do its work first. Undo, redo, clear, remove and pen changes then drop the current
 * selection. The editing calls then report through refreshUndoAnRedo whether undo and redo can
 * run. The view also registers itself as its own touch listener so it can tell the Listener when a
 * gesture starts and ends.
 */
package com.cyrira.ianign.gox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class CustomDoodleView extends DoodleView implements View.OnTouchListener {

    /**
     * Created in init during construction; the overrides below use it without a null check to read
     * or reset the selected item.
     */
    private DoodleOnTouchGestureListener mTouchGestureListener;
    /**
     * Stays null until setListener is called, and every callback to it is skipped while it is
     * null.
     */
    private Listener mListener;

    public CustomDoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context, bitmap, listener);

        init(context);
    }

    private void init(Context context) {
        // Both selection callbacks only print a line, so selecting or creating an item triggers
        // nothing more here.
        mTouchGestureListener = new DoodleOnTouchGestureListener(this, new DoodleOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                System.out.println("onSelectedItem");
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                System.out.println("onCreateSelectableItem");
            }
        });
        setDefaultTouchDetector(new DoodleTouchDetector(context, mTouchGestureListener));

        // Registering this view as its own OnTouchListener routes every touch through onTouch
        // before the view handles it.
        setOnTouchListener(this);
    }

    @Override
    public void setPen(IDoodlePen pen) {
        super.setPen(pen);
        // Switching pen drops the selection, so a later setSize changes only the pen and not the
        // item that was selected before.
        mTouchGestureListener.setSelectedItem(null);
    }

    @Override
    public void setSize(float size) {
        super.setSize(size);
        // When an item is selected, the new size is copied onto it as well, read back through
        // getSize() after the base class has stored it.
        if (mTouchGestureListener.getSelectedItem() != null) {
            mTouchGestureListener.getSelectedItem().setSize(getSize());
        }
    }

    @Override
    public boolean undo() {
        System.out.println("undo");
        boolean re = super.undo();
        // The selection is cleared after the base undo runs, then the new undo/redo state is
        // pushed; the base result is returned unchanged.
        mTouchGestureListener.setSelectedItem(null);

        refreshUndoAnRedo();

        return re;
    }

    @Override
    public boolean redo(int count) {
        System.out.println("redo");
        boolean re = super.redo(count);
        mTouchGestureListener.setSelectedItem(null);

        refreshUndoAnRedo();
        return re;
    }

    @Override
    public void clear() {
        System.out.println("clear");
        super.clear();
        mTouchGestureListener.setSelectedItem(null);

        refreshUndoAnRedo();
    }

    @Override
    public void addItem(IDoodleItem item) {
        System.out.println("addItem");
        // Adding keeps the current selection; only the undo/redo state is refreshed.
        super.addItem(item);

        refreshUndoAnRedo();
    }

    @Override
    public void removeItem(IDoodleItem item) {
        System.out.println("removeItem");
        super.removeItem(item);
        mTouchGestureListener.setSelectedItem(null);

        refreshUndoAnRedo();

    }

    @Override
    public void topItem(IDoodleItem item) {
        System.out.println("topItem");
        super.topItem(item);

        refreshUndoAnRedo();
    }

    @Override
    public void bottomItem(IDoodleItem item) {
        System.out.println("bottomItem");
        super.bottomItem(item);

        refreshUndoAnRedo();
    }

    /**
     * Redo is reported as possible when getRedoItemCount() is above zero, and undo when
     * getItemCount() is above zero; for example, 3 items and 0 redo items give redo(false) and
     * then undo(true).
     */
    private void refreshUndoAnRedo() {
        if (mListener != null) {
            mListener.redo(getRedoItemCount() > 0);
            mListener.undo(getItemCount() > 0);
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void redo(boolean can);

        void undo(boolean can);

        void needHide(boolean hide);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_MASK strips the pointer index bits, so only the first finger going down and the
        // final up or cancel match; extra fingers arrive as ACTION_POINTER_DOWN and are ignored.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // needHide(true) here and needHide(false) on up or cancel bracket each gesture.
                if (mListener != null)
                    mListener.needHide(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null)
                    mListener.needHide(false);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // the doodle detector, still runs.
        return false;
    }
}
