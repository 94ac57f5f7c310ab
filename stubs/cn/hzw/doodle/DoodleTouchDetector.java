// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: turns a doodle view's touches into the
// begin, move and end of a stroke.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

public class DoodleTouchDetector {
    private final DoodleOnTouchGestureListener mListener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        mListener = listener;
    }

    /**
     * Only a one-finger drag is passed on here; the Doodle library's detector also reports taps
     * and two-finger zoom.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mListener.onScrollBegin(event);
                break;
            case MotionEvent.ACTION_MOVE:
                mListener.onScroll(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mListener.onScrollEnd(event);
                break;
        }
        return true;
    }
}
