/*
 * downloadImg does the blocking work on a new thread. Glide fetches the address into its cache
 * file, that file is copied under a time-stamped name, and the result is posted back through a
 * main-looper Handler.
 */
package com.cyrira.ianign.gox.util

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.cyrira.ianign.gox.R
import java.io.File

/**
 * Saves a picture (an http or file:///android_asset address) into the gallery folder,
 * Pictures/<app name>, and tells the listener on the main thread.
 */
class DownloadUtil {
    companion object {
        fun downloadImg(context: Context, url: String, listener: DownloadListener) {
            // The application context outlives the calling screen, so the thread never holds that
            // screen.
            val appContext = context.applicationContext
            Thread {
                val path = try {
                    val cached = Glide.with(appContext).downloadOnly().load(url).submit().get()
                    val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            appContext.getString(R.string.app_name))
                    dir.mkdirs()
                    // The extension is the text after the last dot of the last path segment, with
                    // any query removed: …/a.png?x=1 gives png, and a name with no dot gives an
                    // empty string.
                    val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
                    // Only a 3- or 4-letter extension is kept, so an empty or odd one becomes jpg.
                    val file = File(dir, "${System.currentTimeMillis()}.${if (ext.length in 3..4) ext else "jpg"}")
                    cached.copyTo(file, true).absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                Handler(Looper.getMainLooper()).post {
                    if (path != null) listener.success(path) else listener.fail()
                }
            }.start()
        }
    }
}
