/*
 * Opened by show with the pictures' paths and a title chosen by type, it cycles the pictures in a
 * preview at DELAY ms each. On save it passes the same paths and delay to EpEditor's
 * pictures-to-GIF, so the saved file runs at the preview's pace and goes into a timestamped file
 * in the save folder.
 */
package com.cyrira.ianign.gox.activity

import VideoHandle.EpEditor
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cyrira.ianign.gox.R
import com.cyrira.ianign.gox.entity.GifPicModel
import com.cyrira.ianign.gox.util.ImageUtils
import java.io.File

/**
 * Turns the given pictures, in order, into an animated GIF: previews the animation, and saves it
 * from the top bar's 处理并保存.
 */
class GifEditorActivity : BaseFunActivity() {

    companion object {
        /** Time each picture shows, in ms. */
        const val DELAY = 500
        /**
         * A type other than 1, 2 or 3 puts a null title into the intent.
         */
        private val titles = mapOf(1 to "表情包制作", 2 to "GIF动图", 3 to "图片转GIF")

        @JvmStatic
        fun show(context: Context, list: ArrayList<GifPicModel>, type: Int) {
            context.startActivity(Intent(context, GifEditorActivity::class.java)
                .putExtra(TITLE, titles[type])
                .putStringArrayListExtra(IMAGE_PATHS, ArrayList(list.map { it.path })))
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var frame = 0
    private val nextFrame = object : Runnable {
        override fun run() {
            // Example: with three pictures, frames 0, 1, 2, 3 show pictures 0, 1, 2, 0, one every
            // 500 ms.
            Glide.with(this@GifEditorActivity).load(imagePaths[frame % imagePaths.size])
                .into(findViewById<ImageView>(R.id.iv_preview)!!)
            frame++
            handler.postDelayed(this, DELAY.toLong())
        }
    }

    override fun getContentViewId() = R.layout.activity_gif_editor

    override fun init() {
        initTopBar(findViewById(R.id.topbar))
        // The preview loop starts only when loadImagePaths returns true.
        if (loadImagePaths()) nextFrame.run()
    }

    override fun doSave() {
        showProgressDialog()
        val savePath = File(ImageUtils.getSaveDir(), "GIF_${System.currentTimeMillis()}.gif").absolutePath
        File(savePath).parentFile?.mkdirs()
        EpEditor.picsToGif(applicationContext, imagePaths, DELAY, savePath, onEditorListenerShowImg(savePath))
    }

    override fun onDestroy() {
        // Removing the posted runnable stops the loop, which otherwise keeps reposting itself
        // after the activity is gone.
        handler.removeCallbacks(nextFrame)
        super.onDestroy()
    }
}
