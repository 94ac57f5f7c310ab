// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: a pen sets up the paint of its strokes.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodlePen {
    void config(IDoodle doodle, Paint paint);
}
