// The views of layout activity_draw that DrawActivity names, in place of the Kotlin Android Extensions plug-in.
package kotlinx.android.synthetic.main.activity_draw

import android.app.Activity
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.cyrira.ianign.gox.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Looked up anew on every read. Before a content view holding these ids is set, or in an activity
 * whose layout lacks them, the !! throws.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)!!
val Activity.fl_draw: FrameLayout get() = findViewById(R.id.fl_draw)!!
val Activity.recycler_color: RecyclerView get() = findViewById(R.id.recycler_color)!!
val Activity.qib_pen: QMUIAlphaImageButton get() = findViewById(R.id.qib_pen)!!
val Activity.qib_eraser: QMUIAlphaImageButton get() = findViewById(R.id.qib_eraser)!!
val Activity.sb_draw: SeekBar get() = findViewById(R.id.sb_draw)!!
/**
 * The declared types here must match the layout's tags, since a mismatch is only found at the
 * caller as ClassCastException.
 */
val Activity.qib_img: QMUIAlphaImageButton get() = findViewById(R.id.qib_img)!!
