// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: the brush paints in its colour, the
// eraser paints the picture back.
package cn.hzw.doodle;

import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH,
    ERASER;

    @Override
    public void config(IDoodle doodle, Paint paint) {
        if (this == ERASER) {
            paint.setColor(Color.BLACK);
            paint.setShader(new BitmapShader(doodle.getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }
}
