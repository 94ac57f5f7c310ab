/*
 * Reads text from assets and supplies the fixed drawable lists for the colouring and avatar
 * screens. Every list method builds a new ArrayList from Arrays.asList, so a caller can add to or
 * remove from its copy without changing what other callers get.
 */
package com.cyrira.ianign.gox.util;

import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThisUtils {

    /**
     * The UTF-8 text of an assets file, such as "a1/t1.txt"; "" when it cannot be read.
     */
    public static String getStringFromAssets(String fileName) {
        // The asset manager comes from App.getContext, so no caller context is needed, and
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = App.getContext().getAssets().open(fileName)) {
            // The whole file is gathered as bytes before decoding, so a multi-byte UTF-8 character
            // split across two 4096-byte reads still decodes correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get an empty string instead of an exception, so a missing file reads the
            // same as an empty one.
            return "";
        }
    }

    // Colouring templates (DoodleActivity types 1-4): people, cartoons, animals, palaces.
    public static ArrayList<Integer> getIconRen() {
        // Each template kind holds two drawables, and the list order is the order in which they
        // appear.
        return new ArrayList<>(Arrays.asList(R.drawable.ic_model_ren_1, R.drawable.ic_model_ren_2));
    }

    public static ArrayList<Integer> getIconKa() {
        return new ArrayList<>(Arrays.asList(R.drawable.ic_model_ka_1, R.drawable.ic_model_ka_2));
    }

    public static ArrayList<Integer> getIconDong() {
        return new ArrayList<>(Arrays.asList(R.drawable.ic_model_dong_1, R.drawable.ic_model_dong_2));
    }

    public static ArrayList<Integer> getIconGong() {
        return new ArrayList<>(Arrays.asList(R.drawable.ic_model_gong_1, R.drawable.ic_model_gong_2));
    }

    // --- avatar maker's backgrounds and corners ---

    public static List<Integer> getTextureList() {
        // Five textures, ten plain colours and five gradients, each kept in its numbered order.
        return new ArrayList<>(Arrays.asList(R.drawable.bg_texture_1, R.drawable.bg_texture_2, R.drawable.bg_texture_3,
                R.drawable.bg_texture_4, R.drawable.bg_texture_5));
    }

    public static List<Integer> getColorList2() {
        return new ArrayList<>(Arrays.asList(R.drawable.bg_color_1, R.drawable.bg_color_2, R.drawable.bg_color_3,
                R.drawable.bg_color_4, R.drawable.bg_color_5, R.drawable.bg_color_6, R.drawable.bg_color_7,
                R.drawable.bg_color_8, R.drawable.bg_color_9, R.drawable.bg_color_10));
    }

    public static List<Integer> getGradientList() {
        return new ArrayList<>(Arrays.asList(R.drawable.bg_gradient_1, R.drawable.bg_gradient_2, R.drawable.bg_gradient_3,
                R.drawable.bg_gradient_4, R.drawable.bg_gradient_5));
    }

    /**
     * The corner styles' thumbnails, in the order of getAnglePosList.
     */
    public static List<Integer> getAnglePosXList() {
        return new ArrayList<>(Arrays.asList(R.drawable.ic_angle_x_1, R.drawable.ic_angle_x_2, R.drawable.ic_angle_x_3,
                R.drawable.ic_angle_x_4));
    }

    /**
     * The corner overlays, in the order of getAnglePosXList.
     */
    public static List<Integer> getAnglePosList() {
        // Both corner lists hold four entries, and a style's thumbnail and overlay share an index,
        // so an entry added to one list must be added at the same place in the other.
        return new ArrayList<>(Arrays.asList(R.drawable.ic_angle_pos_1, R.drawable.ic_angle_pos_2, R.drawable.ic_angle_pos_3,
                R.drawable.ic_angle_pos_4));
    }
}
