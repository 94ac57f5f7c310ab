// The views of layout activity_doodle that DoodleActivity names, in place of the Kotlin Android Extensions plug-in.
package kotlinx.android.synthetic.main.activity_doodle

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.cyrira.ianign.gox.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

/**
 * Looked up again on every read, with nothing cached; the !! fails with NullPointerException when
 * the current content view has no such id.
 */
val Activity.bannerView: FrameLayout get() = findViewById(R.id.bannerView)!!
val Activity.fl_paint: FrameLayout get() = findViewById(R.id.fl_paint)!!
/**
 * The layout's tags must be these QMUI classes or their subclasses, or the read fails with
 * ClassCastException.
 */
val Activity.qib_back: QMUIAlphaImageButton get() = findViewById(R.id.qib_back)!!
val Activity.qib_sure: QMUIAlphaImageButton get() = findViewById(R.id.qib_sure)!!
val Activity.ll_paint: LinearLayout get() = findViewById(R.id.ll_paint)!!
val Activity.qiv2_color: QMUIRadiusImageView2 get() = findViewById(R.id.qiv2_color)!!
val Activity.sb_paint: SeekBar get() = findViewById(R.id.sb_paint)!!
val Activity.tv_paint_size: TextView get() = findViewById(R.id.tv_paint_size)!!
val Activity.ll_rubber: LinearLayout get() = findViewById(R.id.ll_rubber)!!
val Activity.sb_rubber: SeekBar get() = findViewById(R.id.sb_rubber)!!
val Activity.tv_rubber_size: TextView get() = findViewById(R.id.tv_rubber_size)!!
/**
 * fl_tab is a LinearLayout whatever its prefix suggests; the declared type, not the name, decides
 * the cast.
 */
val Activity.fl_tab: LinearLayout get() = findViewById(R.id.fl_tab)!!
val Activity.qib_tab1: QMUIAlphaImageButton get() = findViewById(R.id.qib_tab1)!!
val Activity.qib_tab3: QMUIAlphaImageButton get() = findViewById(R.id.qib_tab3)!!
