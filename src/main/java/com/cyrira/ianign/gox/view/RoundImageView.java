/*
 * The canvas is clipped to a round-rect path before ImageView draws and restored afterwards, so
 * only the image is cut. Any type other than 1, including the default 0, uses half the shorter
 * side as its corner radius: a circle on a square view and a stadium on other shapes.
 */
package com.cyrira.ianign.gox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * An ImageView clipped to a circle (type 0) or to a rectangle with round corners (type 1, radius
 * in dp).
 */
public class RoundImageView extends AppCompatImageView {
    private int type;
    /**
     * Corner radius in dp, used only when type is 1; it is turned into pixels on every draw.
     */
    private int borderRadius = 30;
    private final Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = type == 1 ? SizeUtils.dp2px(borderRadius) : Math.min(getWidth(), getHeight()) / 2f;
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        // restore undoes the clip, so anything drawn after onDraw, such as a foreground, is not
        // cut.
        super.onDraw(canvas);
        canvas.restore();
    }
}
