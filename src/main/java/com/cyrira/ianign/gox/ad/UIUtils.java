/*
 * Reads the screen size from the context's display metrics, in pixels or dp.
 */
package com.cyrira.ianign.gox.ad;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: 1080 px wide at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before the cast rounds to the nearest value; for example, 100 px at density
        // 3.0 gives 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
