/*
 * Draws a bar filled from the left edge in proportion to a percentage. onSizeChanged caches the
 * view size, and setProgress stores the value and schedules a redraw. onDraw then fills a
 * rectangle whose width is that share of the cached width, using the full height.
 */
package com.cyrira.ianign.gox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度条
 */
public class ProgressView extends View {

    private int progress;//当前进度
    private Paint mPaint;
    private int mWidth;
    private int mHeight;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(10);
        mPaint.setColor(Color.RED);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldW, oldH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The right edge is mWidth * progress / 100f; for example, a view 300 pixels wide at
        // progress 40 is filled from 0 to 120, and progress 0 draws nothing visible.
        canvas.drawRect(0, 0, mWidth * progress / 100f, mHeight, mPaint);//左上右下
        super.onDraw(canvas);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw so the new value appears; setColor below does not call it,
        // so a colour change shows only on the next redraw.
        invalidate();
    }

    public void setColor(int color){
        mPaint.setColor(color);
    }
}
