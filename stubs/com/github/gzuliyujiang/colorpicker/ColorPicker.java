// Stand-in for the ColorPicker library (com.github.gzuliyujiang.colorpicker), which no registry serves: a dialog with
// red, green and blue bars over a preview; 确定 hands the colour to the listener and closes.
package com.github.gzuliyujiang.colorpicker;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatDialog;

public class ColorPicker extends AppCompatDialog implements SeekBar.OnSeekBarChangeListener {
    private final View mPreview;
    private final SeekBar[] mBars = new SeekBar[3];
    private OnColorPickListener mListener;

    public ColorPicker(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        mPreview = new View(activity);
        layout.addView(mPreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        // Three red, green and blue bars from 0 to 255 take the place of the library's colour
        // gradient and hue palette. There is only a 确定 button and no cancel button.
        for (int i = 0; i < 3; i++) {
            mBars[i] = new SeekBar(activity);
            mBars[i].setMax(255);
            mBars[i].setOnSeekBarChangeListener(this);
            layout.addView(mBars[i]);
        }
        Button ok = new Button(activity);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (mListener != null) mListener.onColorPicked(getColor());
            dismiss();
        });
        layout.addView(ok);
        setContentView(layout);
        setInitColor(Color.BLACK);
    }

    public void setInitColor(int color) {
        mBars[0].setProgress(Color.red(color));
        mBars[1].setProgress(Color.green(color));
        mBars[2].setProgress(Color.blue(color));
        mPreview.setBackgroundColor(getColor());
    }

    public int getColor() {
        return Color.rgb(mBars[0].getProgress(), mBars[1].getProgress(), mBars[2].getProgress());
    }

    public void setOnColorPickListener(OnColorPickListener listener) {
        mListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mPreview.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface OnColorPickListener {
        void onColorPicked(int color);
    }
}
