// The views of layout activity_avatar_make that AvatarMakeActivity names, in place of the Kotlin Android Extensions plug-in.
package kotlinx.android.synthetic.main.activity_avatar_make

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.cyrira.ianign.gox.R
import com.cyrira.ianign.gox.view.RoundImageView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Each getter calls findViewById on every read and keeps nothing, so it sees whatever content view
 * is set at that moment. Read before setContentView, or for an id the layout lacks, it fails at !!
 * with NullPointerException.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)!!
/**
 * topBar and bannerView share their names with properties in sibling packages for other layouts,
 * so a file that star-imports two of these packages gets an ambiguous reference.
 */
val Activity.bannerView: FrameLayout get() = findViewById(R.id.bannerView)!!
val Activity.fl_image: FrameLayout get() = findViewById(R.id.fl_image)!!
/**
 * The view type comes from the property's declared type through findViewById's type parameter. If
 * the layout holds another class under this id, the cast fails at the caller with
 * ClassCastException.
 */
val Activity.iv_image: RoundImageView get() = findViewById(R.id.iv_image)!!
val Activity.iv_image_bg: ImageView get() = findViewById(R.id.iv_image_bg)!!
val Activity.iv_image_cover: ImageView get() = findViewById(R.id.iv_image_cover)!!
val Activity.iv_angle_1: ImageView get() = findViewById(R.id.iv_angle_1)!!
val Activity.iv_angle_2: ImageView get() = findViewById(R.id.iv_angle_2)!!
val Activity.iv_angle_3: ImageView get() = findViewById(R.id.iv_angle_3)!!
val Activity.iv_angle_4: ImageView get() = findViewById(R.id.iv_angle_4)!!
val Activity.iv_select_image: TextView get() = findViewById(R.id.iv_select_image)!!
val Activity.cl_zoom: LinearLayout get() = findViewById(R.id.cl_zoom)!!
val Activity.seekBarZoom: SeekBar get() = findViewById(R.id.seekBarZoom)!!
val Activity.tv_zoom_rate: TextView get() = findViewById(R.id.tv_zoom_rate)!!
val Activity.seekBarRound: SeekBar get() = findViewById(R.id.seekBarRound)!!
val Activity.tv_round_rate: TextView get() = findViewById(R.id.tv_round_rate)!!
val Activity.cl_background: ConstraintLayout get() = findViewById(R.id.cl_background)!!
val Activity.tv_b_1: TextView get() = findViewById(R.id.tv_b_1)!!
val Activity.tv_b_2: TextView get() = findViewById(R.id.tv_b_2)!!
val Activity.tv_b_3: TextView get() = findViewById(R.id.tv_b_3)!!
val Activity.tv_b_4: TextView get() = findViewById(R.id.tv_b_4)!!
/**
 * Reading a property in a loop repeats the lookup every time; hold it in a local val when it is
 * used often.
 */
val Activity.recycler_view_1: RecyclerView get() = findViewById(R.id.recycler_view_1)!!
val Activity.recycler_view_2: RecyclerView get() = findViewById(R.id.recycler_view_2)!!
val Activity.recycler_view_3: RecyclerView get() = findViewById(R.id.recycler_view_3)!!
val Activity.seekBarFuzzy: SeekBar get() = findViewById(R.id.seekBarFuzzy)!!
val Activity.tv_fuzzy_rate: TextView get() = findViewById(R.id.tv_fuzzy_rate)!!
/**
 * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
 * references.
 */
val Activity.group_fuzzy: Group get() = findViewById(R.id.group_fuzzy)!!
val Activity.cl_angle: LinearLayout get() = findViewById(R.id.cl_angle)!!
val Activity.iv_angle_pos_1: ImageView get() = findViewById(R.id.iv_angle_pos_1)!!
val Activity.iv_angle_pos_2: ImageView get() = findViewById(R.id.iv_angle_pos_2)!!
val Activity.iv_angle_pos_3: ImageView get() = findViewById(R.id.iv_angle_pos_3)!!
val Activity.iv_angle_pos_4: ImageView get() = findViewById(R.id.iv_angle_pos_4)!!
val Activity.recycler_view_4: RecyclerView get() = findViewById(R.id.recycler_view_4)!!
val Activity.iv_zoom: ImageView get() = findViewById(R.id.iv_zoom)!!
val Activity.iv_background: ImageView get() = findViewById(R.id.iv_background)!!
val Activity.iv_angle: ImageView get() = findViewById(R.id.iv_angle)!!
