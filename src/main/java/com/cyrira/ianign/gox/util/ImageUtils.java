/*
 * Saves bitmaps as JPEG files and registers them with the gallery, and blurs bitmaps in plain
 * Java. rsBlur scales the picture, then calls boxBlur twice over one pixel array, first along rows
 * and then along columns; the two passes together average a square.
 */
package com.cyrira.ianign.gox.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * The public Pictures folder, where the gallery shows what the app saves.
     */
    public static String getSaveDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    public static String saveBitmapJPG(Context context, Bitmap bitmap) throws IOException {
        return saveBitmapJPG(context, bitmap, getSaveDir());
    }

    /**
     * Writes bitmap as a JPEG named by the time into dir and adds it to the gallery.
     *
     * @return the file's path
     */
    public static String saveBitmapJPG(Context context, Bitmap bitmap, String dir) throws IOException {
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // Creates the folder first, because FileOutputStream fails when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        MediaUtils.refreshSystemMedia(context, file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * A blurred copy of bitmap, scaled by scale: each pixel becomes the average of the square of
     * radius pixels around it (a box blur along the rows, then along the columns; edges repeat).
     */
    public static Bitmap rsBlur(Context context, Bitmap bitmap, int radius, float scale) {
        // At least 1 pixel each way, so a tiny scale still gives a valid bitmap; 1080 wide at 0.25
        // gives 270.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        // copy gives a mutable ARGB_8888 bitmap, so setPixels can write into it and each int holds
        // four 8-bit channels.
        Bitmap blurred = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        blurred.getPixels(pixels, 0, width, 0, 0, width, height);
        // For rows the pixels are 1 apart and each row starts width further on. For columns the
        // step is width and the next column starts 1 along, with height and width swapped as
        // length and count.
        boxBlur(pixels, width, height, 1, width, radius);
        boxBlur(pixels, height, width, width, 1, radius);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Blurs count lines of length pixels each: a line starts lineStep after the one before, and its
     * pixels are step apart.
     */
    private static void boxBlur(int[] pixels, int length, int count, int step, int lineStep, int radius) {
        int[] line = new int[length];
        for (int l = 0; l < count; l++) {
            // The line is copied first because results go straight back into pixels while later
            // sums still need the original values.
            for (int i = 0; i < length; i++) {
                line[i] = pixels[l * lineStep + i * step];
            }
            for (int i = 0; i < length; i++) {
                int[] sum = new int[4];
                for (int k = i - radius; k <= i + radius; k++) {
                    // Indexes outside the line are clamped to its first or last pixel, so edge
                    // pixels count several times.
                    int c = line[Math.min(length - 1, Math.max(0, k))];
                    for (int ch = 0; ch < 4; ch++) {
                        sum[ch] += (c >>> (ch * 8)) & 0xFF;
                    }
                }
                int c = 0;
                for (int ch = 0; ch < 4; ch++) {
                    // Each channel's total is divided by the 2*radius+1 samples: radius 2 averages
                    // 5 pixels, and radius 0 leaves the pixel unchanged.
                    c |= (sum[ch] / (2 * radius + 1)) << (ch * 8);
                }
                pixels[l * lineStep + i * step] = c;
            }
        }
    }
}
