// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: a view that shows a picture, fitted and
// centred, with the strokes drawn on it; strokes can be undone and redone, and save() hands back the picture with its
// strokes at the picture's own size.
package cn.hzw.doodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;

public class DoodleView extends View implements IDoodle {
    private final Bitmap mBitmap;
    private final IDoodleListener mListener;
    private final List<IDoodleItem> mItems = new ArrayList<>();
    private final List<IDoodleItem> mRedoItems = new ArrayList<>();
    private IDoodlePen mPen = DoodlePen.BRUSH;
    private DoodleShape mShape = DoodleShape.HAND_WRITE;
    private DoodleColor mColor = new DoodleColor(Color.BLACK);
    private float mSize = 10;
    private boolean mEditMode;
    private boolean mReady;
    private float mScale = 1, mTransX, mTransY;
    private DoodleTouchDetector mTouchDetector;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        mBitmap = bitmap;
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The picture always sits fitted and centred at this scale, and this stub has no way to
        // zoom or pan. The Doodle library's view lets the user zoom and move the picture through
        // its scale and translation setters.
        mScale = Math.min(w / (float) mBitmap.getWidth(), h / (float) mBitmap.getHeight());
        mTransX = (w - mBitmap.getWidth() * mScale) / 2;
        mTransY = (h - mBitmap.getHeight() * mScale) / 2;
        if (!mReady && w > 0 && h > 0) {
            mReady = true;
            mListener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(mTransX, mTransY);
        canvas.scale(mScale, mScale);
        drawContent(canvas);
        canvas.restore();
    }

    private void drawContent(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, null);
        for (IDoodleItem item : mItems) {
            item.draw(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchDetector != null ? mTouchDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    /** View x to picture x. */
    public float toX(float x) {
        return (x - mTransX) / mScale;
    }

    /** View y to picture y. */
    public float toY(float y) {
        return (y - mTransY) / mScale;
    }

    public void save() {
        Bitmap bitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(bitmap));
        mListener.onSaved(this, bitmap, this::refresh);
    }

    public boolean undo() {
        if (mItems.isEmpty()) {
            return false;
        }
        mRedoItems.add(mItems.remove(mItems.size() - 1));
        refresh();
        return true;
    }

    public boolean redo(int count) {
        if (mRedoItems.isEmpty()) {
            return false;
        }
        for (int i = 0; i < count && !mRedoItems.isEmpty(); i++) {
            mItems.add(mRedoItems.remove(mRedoItems.size() - 1));
        }
        refresh();
        return true;
    }

    public void clear() {
        mItems.clear();
        mRedoItems.clear();
        refresh();
    }

    /** A new item drops what could be redone. */
    @Override
    public void addItem(IDoodleItem item) {
        mItems.add(item);
        mRedoItems.clear();
        refresh();
    }

    public void removeItem(IDoodleItem item) {
        mItems.remove(item);
        refresh();
    }

    public void topItem(IDoodleItem item) {
        if (mItems.remove(item)) {
            mItems.add(item);
        }
        refresh();
    }

    public void bottomItem(IDoodleItem item) {
        if (mItems.remove(item)) {
            mItems.add(0, item);
        }
        refresh();
    }

    public int getItemCount() {
        return mItems.size();
    }

    public int getRedoItemCount() {
        return mRedoItems.size();
    }

    @Override
    public void refresh() {
        invalidate();
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        mTouchDetector = detector;
    }

    @Override
    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public float getDoodleScale() {
        return mScale;
    }

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    public void setPen(IDoodlePen pen) {
        mPen = pen;
    }

    public DoodleShape getShape() {
        return mShape;
    }

    public void setShape(DoodleShape shape) {
        mShape = shape;
    }

    @Override
    public DoodleColor getColor() {
        return mColor;
    }

    public void setColor(DoodleColor color) {
        mColor = color;
    }

    @Override
    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        mSize = size;
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    /** In edit mode a finger does not draw. */
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
    }
}
