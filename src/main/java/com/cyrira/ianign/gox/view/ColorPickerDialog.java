/*
 * Wraps the library's ColorPicker in a DialogFragment. onCreateDialog copies mColor into the
 * picker once, so setColor only counts if it is called before the dialog is built. Neither field
 * is saved in a Bundle, so a fragment recreated by the system starts again from black with no
 * listener.
 */
package com.cyrira.ianign.gox.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.github.gzuliyujiang.colorpicker.ColorPicker;

/**
 * Colour picker shown as a fragment; the colour confirmed goes to OnColorListener.
 */
public class ColorPickerDialog extends DialogFragment {
    /**
     * Starting colour for the picker; it stays black unless setColor ran first.
     */
    private int mColor = Color.BLACK;
    private OnColorListener mListener;

    public void setColor(int color) {
        mColor = color;
    }

    public void setOnColorListener(OnColorListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ColorPicker picker = new ColorPicker(requireActivity());
        picker.setInitColor(mColor);
        // mListener is read when a colour is picked, not captured here, so a listener set after
        // the dialog opens still hears it; with none, the pick is dropped.
        picker.setOnColorPickListener(color -> {
            if (mListener != null) mListener.onEnsure(color);
        });
        return picker;
    }

    public interface OnColorListener {
        void onEnsure(int color);
    }
}
