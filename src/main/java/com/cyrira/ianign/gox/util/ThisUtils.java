package com.cyrira.ianign.gox.util;

import com.cyrira.ianign.gox.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ThisUtils {

    // Colouring templates (DoodleActivity types 1-4): people, cartoons, animals, palaces.
    public static ArrayList<Integer> getIconRen() {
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
}
