// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: what a doodle view reports.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /** save() composed the picture with its strokes; callback refreshes the view. */
    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    /** The view has been laid out. */
    void onReady(IDoodle doodle);
}
