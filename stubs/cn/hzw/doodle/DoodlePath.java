// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: a free-hand stroke with the pen, colour
// and size of its doodle when it began.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;

public class DoodlePath implements IDoodleItem {
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoodlePath(IDoodle doodle, float x, float y) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(doodle.getSize() / doodle.getDoodleScale());
        mPaint.setColor(doodle.getColor().getColor());
        doodle.getPen().config(doodle, mPaint);
        mPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        mPath.lineTo(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
