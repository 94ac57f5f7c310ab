// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: one thing drawn on the picture.
package cn.hzw.doodle.core;

import android.graphics.Canvas;

public interface IDoodleItem {
    /** Draws in picture coordinates. */
    void draw(Canvas canvas);
}
