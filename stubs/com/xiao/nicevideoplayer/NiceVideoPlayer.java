/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry here serves: plays a
 * url in Android's own VideoView under a TxVideoPlayerController, and can fill the screen.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private String url;
    private TxVideoPlayerController controller;
    private ViewGroup smallParent;
    private ViewGroup.LayoutParams smallParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    /** Only Android's own player is here, so the type changes nothing. */
    public void setPlayerType(int playerType) {
    }

    /** No caller passes headers; they are not sent. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public boolean isFullScreen() {
        return smallParent != null;
    }

    /**
     * Moves the player into the activity's content, on top of everything, in landscape.
     */
    public void enterFullScreen() {
        if (isFullScreen()) return;
        Activity activity = (Activity) getContext();
        smallParent = (ViewGroup) getParent();
        smallParams = getLayoutParams();
        smallParent.removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The action bar and status bar stay shown, unlike NiceVideoPlayer, which hides both when
        // it enters full screen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void exitFullScreen() {
        if (!isFullScreen()) return;
        Activity activity = (Activity) getContext();
        ((ViewGroup) getParent()).removeView(this);
        smallParent.addView(this, smallParams);
        smallParent = null;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Only the VideoView stops. NiceVideoPlayer's release also leaves full screen and resets its
     * controller.
     */
    public void release() {
        videoView.stopPlayback();
    }
}
