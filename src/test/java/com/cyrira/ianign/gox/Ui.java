/*
 * drag sends a DOWN, four evenly spaced MOVEs and an UP through dispatchTouchEvent, all with one
 * down time so the view sees a single gesture. withText searches depth-first and checks a parent
 * before its children. assertColor compares only the red, green and blue bytes, each with its own
 * leeway.
 */
package com.cyrira.ianign.gox;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Finger drags on a view, views found by their text, and colours compared with the leeway a JPEG needs.
 */
public final class Ui {
    private Ui() {
    }

    /** A finger goes down at (x1, y1), moves in steps to (x2, y2) and lifts there. */
    public static void drag(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        touch(view, t, MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 4; i++) {
            // Example: from (0, 0) to (100, 40) the moves land at (25, 10), (50, 20), (75, 30) and
            // (100, 40), so the last move is already at the end point.
            touch(view, t, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
        }
        touch(view, t, MotionEvent.ACTION_UP, x2, y2);
    }

    public static void touch(View view, long downTime, int action, float x, float y) {
        // Each event is recycled right after dispatch, so a view under test must not keep a
        // reference to it.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The first view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        // contentEquals compares characters, so spanned text matches plain text; buttons are
        // TextViews, so their labels are found too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void assertColor(int expected, int actual) {
        // Shifts 0, 8 and 16 pick blue, green and red, and alpha is never compared; each channel
        // may differ by at most 39. Example: expected FF0000 and actual E61010 differ by 25 in red
        // and 16 in green and blue, so they pass.
        for (int shift = 0; shift <= 16; shift += 8) {
            int e = (expected >> shift) & 0xFF, a = (actual >> shift) & 0xFF;
            assertTrue(String.format("expected #%06X, was #%06X", expected & 0xFFFFFF, actual & 0xFFFFFF),
                    Math.abs(e - a) < 40);
        }
    }
}
