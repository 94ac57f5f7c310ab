/*
 * Checks rsBlur on a 15 × 15 black square with one white pixel at its centre. Native graphics are
 * used so that getPixel returns the real blurred values.
 */
package com.cyrira.ianign.gox.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsBlurTest {

    @Test
    public void aDotSpreadsEvenlyOverTheSquareOfTheRadiusAndNoFurther() {
        Bitmap dot = Bitmap.createBitmap(15, 15, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.BLACK);
        dot.setPixel(7, 7, Color.WHITE);
        // Radius 2 and scale 1 keep the 15 × 15 size.
        Bitmap blurred = ImageUtils.rsBlur(RuntimeEnvironment.getApplication(), dot, 2, 1f);
        assertEquals(15, blurred.getWidth());
        // 255 over 5 along the row, then over 5 along the column
        assertEquals(Color.rgb(10, 10, 10), blurred.getPixel(7, 7));
        // (9,5) is two columns right of and two rows above the dot, a corner of the 5 × 5 box. It
        // gets the same 10 as the centre, so the weights are flat and do not fall off with
        // distance.
        assertEquals(Color.rgb(10, 10, 10), blurred.getPixel(9, 5));
        // Three columns out is past the radius, so the pixel stays black, as does three rows up
        // below.
        assertEquals(Color.BLACK, blurred.getPixel(10, 7));
        assertEquals(Color.BLACK, blurred.getPixel(7, 4));
        // The input keeps its white dot, so the blur writes into a separate bitmap.
        assertEquals(Color.WHITE, dot.getPixel(7, 7));

        // Scale 0.5 on 15 rows gives 7.5, which becomes 8, not 7.
        assertEquals(8, ImageUtils.rsBlur(RuntimeEnvironment.getApplication(), dot, 2, 0.5f).getHeight());
    }
}
