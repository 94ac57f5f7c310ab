// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: what a stroke reads from its doodle.
package cn.hzw.doodle.core;

import android.graphics.Bitmap;

import cn.hzw.doodle.DoodleColor;

public interface IDoodle {
    /** The picture drawn on. */
    Bitmap getBitmap();

    IDoodlePen getPen();

    DoodleColor getColor();

    /** Pen size in view pixels. */
    float getSize();

    /** View pixels per picture pixel. */
    float getDoodleScale();

    void addItem(IDoodleItem item);

    void refresh();
}
