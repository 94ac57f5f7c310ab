/*
 * Takes the video path and title from show and plays the video in a VideoView. On save it converts
 * the whole video with EpEditor at FPS frames a second into a timestamped GIF in the save folder.
 */
package com.cyrira.ianign.gox.activity

import VideoHandle.EpEditor
import android.content.Context
import android.content.Intent
import android.widget.Toast
import android.widget.VideoView
import com.cyrira.ianign.gox.R
import com.cyrira.ianign.gox.util.ImageUtils
import java.io.File

/**
 * Plays the chosen video and saves it as a GIF from the top bar's 处理并保存.
 */
class ToGifActivity : BaseFunActivity() {

    companion object {
        /** Frames a second the GIF takes from the video. */
        const val FPS = 5

        @JvmStatic
        fun show(context: Context, videoPath: String, title: String) {
            context.startActivity(Intent(context, ToGifActivity::class.java)
                .putExtra(VIDEO_PATH, videoPath)
                .putExtra(TITLE, title))
        }
    }

    override fun getContentViewId() = R.layout.activity_to_gif

    override fun init() {
        initTopBar(findViewById(R.id.topbar))
        // Nothing is played when loadVideoPath returns false.
        if (!loadVideoPath()) return
        val videoView = findViewById<VideoView>(R.id.video_view)!!
        // A playback error shows a toast and closes the screen; returning true marks the error as
        // handled.
        videoView.setOnErrorListener { _, _, _ ->
            Toast.makeText(mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show()
            finish()
            true
        }
        playVideo(videoView, videoPath)
    }

    override fun doSave() {
        showProgressDialog()
        val savePath = File(ImageUtils.getSaveDir(), "GIF_${System.currentTimeMillis()}.gif").absolutePath
        // The save folder is created first so the GIF file can be written into it.
        File(savePath).parentFile?.mkdirs()
        EpEditor.videoToGif(videoPath, FPS, savePath, onEditorListenerShowImg(savePath))
    }
}
