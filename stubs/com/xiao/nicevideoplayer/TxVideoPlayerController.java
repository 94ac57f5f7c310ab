/*
 * Stand-in for NiceVideoPlayer's controller (com.xiao.nicevideoplayer): the title on top, a pause
 * or play button and a full-screen button below.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;
    private NiceVideoPlayer player;

    /**
     * This stub builds only three text buttons in code: a title, a play or pause toggle, and a
     * full-screen toggle. The library's controller also shows a seek bar and the elapsed and total
     * time.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        title = text(Gravity.TOP | Gravity.START);
        TextView play = text(Gravity.BOTTOM | Gravity.START);
        play.setText("暂停");
        play.setOnClickListener(v -> {
            if (player.getVideoView().isPlaying()) {
                player.getVideoView().pause();
                play.setText("播放");
            } else {
                player.getVideoView().start();
                play.setText("暂停");
            }
        });
        TextView full = text(Gravity.BOTTOM | Gravity.END);
        full.setText("全屏");
        full.setOnClickListener(v -> {
            if (player.isFullScreen()) player.exitFullScreen();
            else player.enterFullScreen();
        });
    }

    private TextView text(int gravity) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setShadowLayer(2, 1, 1, Color.BLACK);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }
}
