/*
 * Builds an avatar on screen and saves it. A picture is loaded into iv_image inside the fl_image
 * frame, and seek bars then set its inset margin and corner radius. Background lists put a
 * texture, solid or gradient image behind it, and corner toggles overlay an ornament. The seek
 * bars refuse drags until a bitmap is loaded, and the opacity bar also needs a texture, because
 * its listener acts only while drawableBg is set. The save button only shows a video ad;
 * adCloseCallBack then posts save, which renders the frame through saveBitmapJPG and finishes the
 * activity.
 */
package com.cyrira.ianign.gox.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrira.ianign.gox.R
import com.cyrira.ianign.gox.ad.AdActivity
import com.cyrira.ianign.gox.adapter.BaseCheckPositionAdapter2
import com.cyrira.ianign.gox.entity.PickerMediaParameter
import com.cyrira.ianign.gox.entity.PickerMediaResult
import com.cyrira.ianign.gox.util.BigDecimalUtil
import com.cyrira.ianign.gox.util.ImageUtils
import com.cyrira.ianign.gox.util.ThisUtils
import com.cyrira.ianign.gox.view.PickerMediaContract
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.android.synthetic.main.activity_avatar_make.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.margin

class AvatarMakeActivity : AdActivity() {

    /**
     * Layout params of iv_image, assigned only in getBitmap; the zoom listener checks
     * isInitialized because the bar can move before any picture has loaded.
     */
    private lateinit var lp: FrameLayout.LayoutParams
    /**
     * Margin in dp applied to all sides of iv_image; 30 is also the inset used when a picture
     * first loads, before the bar is touched.
     */
    private var zoom: Int = 30//缩放
    /**
     * Last corner radius passed to iv_image.setBorderRadius.
     */
    private var round: Int = 30//圆角角度
    /**
     * Holds the alpha for iv_image_cover, not the bar progress: the listener stores 255 minus
     * progress, and 255 leaves the cover fully opaque when a texture is first chosen.
     */
    var fuzzy: Int = 255//模糊透明度
    /**
     * Non-null only while a texture background is chosen; the opacity bar ignores changes and
     * refuses drags while it is null.
     */
    var drawableBg: Drawable? = null
    /**
     * Loaded picture; null until Glide delivers one, and every seek bar refuses to start a drag
     * while it is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * Launcher for the media picker; nullable, set in initListener.
     */
    private var pickerMedia: ActivityResultLauncher<PickerMediaParameter>?  = null

    override fun getContentViewId(): Int {
        return R.layout.activity_avatar_make
    }

    /**
     * Loads the picture passed by show unless it is the empty string, then wires the top bar,
     * listeners, lists and banner ads. The save button does not save directly; it shows a video
     * ad, and saving follows in adCloseCallBack.
     */
    override fun init() {
        val picture = intent.getStringExtra(paramsPicture)
        if (picture != "") getBitmap(picture)
        topBar.setTitle("头像制作")
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topBar.addRightImageButton(R.mipmap.ic_save, R.id.top_bar_right_text).setOnClickListener { showVideoAd() }
        initListener()
        initAdapter()
        showSecondPageAd_TwoBanner(bannerView, findViewById<ViewGroup>(com.ixaanf.hmisoh.uau.R.id.bannerView2))
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posted so save runs on a later pass of the UI loop, after the ad close has been handled,
        // rather than inside the callback.
        topBar.post { save() }
    }

    /**
     * Loads url asynchronously as a bitmap; nothing changes on screen until onResourceReady, which
     * applies the current zoom margin, shows the image and enables the three bars. lp is taken up
     * front so the zoom listener can reuse it.
     */
    private fun getBitmap(url: String?) {
        lp = iv_image.layoutParams as FrameLayout.LayoutParams
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(b: Bitmap, transition: Transition<in Bitmap>?) {
                lp.margin = SizeUtils.dp2px(zoom.toFloat())
                iv_image.layoutParams = lp
                bitmap = b
                iv_image.setType(1)
                iv_image.setImageBitmap(bitmap)
                seekBarZoom.isEnabled = true
                seekBarRound.isEnabled = true
                seekBarFuzzy.isEnabled = true

            }

            // Nothing is released here; the bitmap stays referenced by the field and the view.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun initListener() {
        // Must be registered before the activity reaches STARTED. A result reloads the image only
        // when the picker reports a selection, and then it uses the first entry's path.
        pickerMedia = registerForActivityResult(PickerMediaContract(), object : ActivityResultCallback<PickerMediaResult> {
            override fun onActivityResult(result: PickerMediaResult) {
                if (result.isPicker) {
                    //获取选择器返回的数据
                    getBitmap(result.resultData[0].path)
                }
            }
        })
        iv_select_image.setOnClickListener { pickerMedia?.launch(PickerMediaParameter().picture().requestCode(1)) }
        // The three tool tabs are mutually exclusive: each shows its own panel, hides the other
        // two and swaps its icon for the selected variant.
        iv_zoom.setOnClickListener {
            iv_zoom.setImageResource(R.mipmap.ic_zoom_s)
            iv_background.setImageResource(R.mipmap.ic_background)
            iv_angle.setImageResource(R.mipmap.ic_angle)
            cl_zoom.visibility = View.VISIBLE
            cl_background.visibility = View.GONE
            cl_angle.visibility = View.GONE
        }
        iv_background.setOnClickListener {
            iv_zoom.setImageResource(R.mipmap.ic_zoom)
            iv_background.setImageResource(R.mipmap.ic_background_s)
            iv_angle.setImageResource(R.mipmap.ic_angle)
            cl_zoom.visibility = View.GONE
            cl_background.visibility = View.VISIBLE
            cl_angle.visibility = View.GONE
        }
        iv_angle.setOnClickListener {
            iv_zoom.setImageResource(R.mipmap.ic_zoom)
            iv_background.setImageResource(R.mipmap.ic_background)
            iv_angle.setImageResource(R.mipmap.ic_angle_s)
            cl_zoom.visibility = View.GONE
            cl_background.visibility = View.GONE
            cl_angle.visibility = View.VISIBLE
        }
        // Progress is used directly as dp of margin on every side, so larger values inset the
        // picture further; for example, 30 gives a 30dp inset. The label is computed with
        // BigDecimalUtil from progress divided by 125, times 100.
        seekBarZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                zoom = progress
                tv_zoom_rate.text = "${BigDecimalUtil.mul(BigDecimalUtil.div(zoom, 125), "100", 0)}%"
                if (::lp.isInitialized) {
                    lp.margin = SizeUtils.dp2px(zoom.toFloat())
                    iv_image.layoutParams = lp
                }
            }

            // Without a bitmap the bar is disabled for the rest of the touch and re-enabled when
            // the touch ends, so each later drag is checked again.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (bitmap == null) {
                    ToastUtils.showLong("请先选择图片")
                    seekBarZoom.isEnabled = false
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBarZoom.isEnabled = true
            }
        })
        // Same gating as the zoom bar; progress goes straight to the corner radius, and the label
        // again divides by 125.
        seekBarRound.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                round = progress
                tv_round_rate.text = "${BigDecimalUtil.mul(BigDecimalUtil.div(round, 125), "100", 0)}%"
                iv_image.setBorderRadius(round)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (bitmap == null) {
                    ToastUtils.showLong("请先选择图片")
                    seekBarRound.isEnabled = false
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBarRound.isEnabled = true
            }
        })

        seekBarFuzzy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Changes are ignored unless a texture is chosen. The label shows progress over
                // 255 as a percentage, then the stored value is inverted into an alpha. Dragging
                // right therefore makes the unblurred cover more transparent and reveals the
                // blurred layer: progress 51 gives alpha 204.
                if (drawableBg != null) {
                    fuzzy = seekBar?.progress ?: 0
                    tv_fuzzy_rate.text = "${BigDecimalUtil.mul(BigDecimalUtil.div(fuzzy, 255), "100", 0)}%"
                    fuzzy = 255 - fuzzy
                    iv_image_cover.imageAlpha = fuzzy
                }
            }

            // Both checks can fire, giving two toasts, when neither a picture nor a texture is
            // set; either one disables the bar until the touch ends.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (bitmap == null) {
                    ToastUtils.showLong("请先选择图片")
                    seekBarFuzzy.isEnabled = false
                }
                if (drawableBg == null) {
                    ToastUtils.showLong("请先选择纹理背景")
                    seekBarFuzzy.isEnabled = false
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBarFuzzy.isEnabled = true
            }
        })

        // Background tabs: the first three show the texture, colour and gradient lists, and the
        // fourth shows the opacity controls. The chosen tab's text takes the topBar colour and the
        // rest turn grey.
        tv_b_1.setOnClickListener {
            tv_b_1.setTextColor(ColorUtils.getColor(R.color.topBar))
            tv_b_2.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_3.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_4.setTextColor(ColorUtils.getColor(R.color.color_949494))
            recycler_view_1.visibility = View.VISIBLE
            recycler_view_2.visibility = View.GONE
            recycler_view_3.visibility = View.GONE
            group_fuzzy.visibility = View.GONE
        }
        tv_b_2.setOnClickListener {
            tv_b_1.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_2.setTextColor(ColorUtils.getColor(R.color.topBar))
            tv_b_3.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_4.setTextColor(ColorUtils.getColor(R.color.color_949494))
            recycler_view_1.visibility = View.GONE
            recycler_view_2.visibility = View.VISIBLE
            recycler_view_3.visibility = View.GONE
            group_fuzzy.visibility = View.GONE
        }
        tv_b_3.setOnClickListener {
            tv_b_1.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_2.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_3.setTextColor(ColorUtils.getColor(R.color.topBar))
            tv_b_4.setTextColor(ColorUtils.getColor(R.color.color_949494))
            recycler_view_1.visibility = View.GONE
            recycler_view_2.visibility = View.GONE
            recycler_view_3.visibility = View.VISIBLE
            group_fuzzy.visibility = View.GONE
        }
        tv_b_4.setOnClickListener {
            tv_b_1.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_2.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_3.setTextColor(ColorUtils.getColor(R.color.color_949494))
            tv_b_4.setTextColor(ColorUtils.getColor(R.color.topBar))
            recycler_view_1.visibility = View.GONE
            recycler_view_2.visibility = View.GONE
            recycler_view_3.visibility = View.GONE
            group_fuzzy.visibility = View.VISIBLE
        }
        // Corner toggles: selecting one deselects the others, so at most one corner ornament is
        // visible, and tapping the selected one again hides it, leaving none.
        iv_angle_pos_1.setOnClickListener {
            if (iv_angle_pos_1.isSelected) {
                iv_angle_pos_1.isSelected = false
                iv_angle_1.visibility = View.GONE
            } else {
                iv_angle_pos_1.isSelected = true
                iv_angle_pos_2.isSelected = false
                iv_angle_pos_3.isSelected = false
                iv_angle_pos_4.isSelected = false
                iv_angle_1.visibility = View.VISIBLE
                iv_angle_2.visibility = View.GONE
                iv_angle_3.visibility = View.GONE
                iv_angle_4.visibility = View.GONE
            }
        }
        iv_angle_pos_2.setOnClickListener {
            if (iv_angle_pos_2.isSelected) {
                iv_angle_pos_2.isSelected = false
                iv_angle_2.visibility = View.GONE
            } else {
                iv_angle_pos_1.isSelected = false
                iv_angle_pos_2.isSelected = true
                iv_angle_pos_3.isSelected = false
                iv_angle_pos_4.isSelected = false
                iv_angle_1.visibility = View.GONE
                iv_angle_2.visibility = View.VISIBLE
                iv_angle_3.visibility = View.GONE
                iv_angle_4.visibility = View.GONE
            }
        }
        iv_angle_pos_3.setOnClickListener {
            if (iv_angle_pos_3.isSelected) {
                iv_angle_pos_3.isSelected = false
                iv_angle_3.visibility = View.GONE
            } else {
                iv_angle_pos_1.isSelected = false
                iv_angle_pos_2.isSelected = false
                iv_angle_pos_3.isSelected = true
                iv_angle_pos_4.isSelected = false
                iv_angle_1.visibility = View.GONE
                iv_angle_2.visibility = View.GONE
                iv_angle_3.visibility = View.VISIBLE
                iv_angle_4.visibility = View.GONE
            }
        }
        iv_angle_pos_4.setOnClickListener {
            if (iv_angle_pos_4.isSelected) {
                iv_angle_pos_4.isSelected = false
                iv_angle_4.visibility = View.GONE
            } else {
                iv_angle_pos_1.isSelected = false
                iv_angle_pos_2.isSelected = false
                iv_angle_pos_3.isSelected = false
                iv_angle_pos_4.isSelected = true
                iv_angle_1.visibility = View.GONE
                iv_angle_2.visibility = View.GONE
                iv_angle_3.visibility = View.GONE
                iv_angle_4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The three background lists share one adapter builder; only the texture list passes
     * isTexture, which switches on the blur and the cover layer.
     */
    private fun initAdapter() {
        val textureList = ThisUtils.getTextureList()
        initBackgroundAdapter(textureList, recycler_view_1, true)
        val colorList2 = ThisUtils.getColorList2()
        initBackgroundAdapter(colorList2, recycler_view_2)
        val gradientList = ThisUtils.getGradientList()
        initBackgroundAdapter(gradientList, recycler_view_3)
        initAnglePosAdapter()
    }

    /**
     * Ornament choices: clicking position N sets image N from getAnglePosList on all four corner
     * views, so that list must be at least as long as getAnglePosXList.
     */
    private fun initAnglePosAdapter() {
        val adapter = object : BaseCheckPositionAdapter2<Int>(R.layout.item_background, ThisUtils.getAnglePosXList()) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                val imageView: ImageView = holder.getView<ImageView>(R.id.iv_item)
                // Highlights only the item whose position equals baseCheckPosition.
                if (baseCheckPosition == holder.adapterPosition) {
                    imageView.setBackgroundResource(R.drawable.bg_f_ea5b67_3)
                } else {
                    imageView.setBackgroundResource(0)
                }
                imageView.setImageResource(item)
            }
        }
        // -1 matches no position, so nothing is highlighted at start.
        adapter.baseCheckPosition = -1
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.updateCheckPosition(position)) {
                iv_angle_1.setImageResource(ThisUtils.getAnglePosList()[position])
                iv_angle_2.setImageResource(ThisUtils.getAnglePosList()[position])
                iv_angle_3.setImageResource(ThisUtils.getAnglePosList()[position])
                iv_angle_4.setImageResource(ThisUtils.getAnglePosList()[position])
            }
        }
        recycler_view_4.adapter = adapter
        recycler_view_4.layoutManager = GridLayoutManager(mContext, 5)
        recycler_view_4.setHasFixedSize(true)
    }

    /**
     * Builds a five-column grid of drawable ids; a click acts only when updateCheckPosition
     * returns true.
     */
    private fun initBackgroundAdapter(list: MutableList<Int>, recyclerView: RecyclerView, isTexture: Boolean = false) {
        val adapter = object : BaseCheckPositionAdapter2<Int>(R.layout.item_background, list) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                val imageView: ImageView = holder.getView<ImageView>(R.id.iv_item)
                if (baseCheckPosition == holder.adapterPosition) {
                    imageView.setBackgroundResource(R.drawable.bg_f_ea5b67_1)
                } else {
                    imageView.setBackgroundResource(0)
                }
                imageView.setImageResource(item)
            }
        }
        adapter.baseCheckPosition = -1
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.updateCheckPosition(position)) {
                if (isTexture) {
                    // Texture path: iv_image_bg shows a blurred copy made by ImageUtils.rsBlur
                    // with 25 and 1f, while iv_image_cover shows the original texture at the
                    // current alpha fuzzy, so the opacity bar blends the two.
                    val texture = BitmapFactory.decodeResource(resources, adapter.getItem(position))
                    iv_image_bg.setImageBitmap(ImageUtils.rsBlur(mContext, texture, 25, 1f))//模糊转换
                    // Posted, so drawableBg and the enabled bar are set on a later UI pass, after
                    // the blurred bitmap is in place.
                    iv_image_bg.post {
                        drawableBg = iv_image_bg.drawable
                        seekBarFuzzy.isEnabled = true
                        iv_image_cover.setImageResource(adapter.getItem(position))
                        iv_image_cover.imageAlpha = fuzzy
                    }
                } else {
                    // Colour or gradient: the resource is shown unblurred, drawableBg is cleared
                    // so the opacity bar stops acting, and the cover is emptied with resource 0.
                    iv_image_bg.setImageResource(adapter.getItem(position))
                    drawableBg = null
                    iv_image_cover.setImageResource(0)
                }
            }
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(mContext, 5)
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Renders fl_image at its current pixel size, so it must already be laid out, because
     * createBitmap throws for a zero width or height. The frame and its children are drawn as
     * currently shown.
     */
    private fun save() {
        val bitmap = Bitmap.createBitmap(fl_image.width, fl_image.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)//设置背景
        fl_image.draw(canvas)
        ImageUtils.saveBitmapJPG(mContext, bitmap)
        ToastUtils.showLong("保存成功")
        finish()
    }

    /**
     * Back asks for confirmation first; only the confirm action calls super, so cancelling keeps
     * the unsaved avatar on screen.
     */
    override fun doOnBackPressed() {
        QMUIDialog.MessageDialogBuilder(this)
                .setMessage("制作的头像还未保存,确认退出吗？")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    super.doOnBackPressed()
                }.show()
    }

    /**
     * Entry points; a null context does nothing, and the two-argument form passes -1 as the type
     * extra.
     */
    companion object {
        /**
         * Intent key read in init for the picture path or url.
         */
        private const val paramsPicture = "PICTURE"
        private const val paramsType = "TYPE"
        fun show(context: Context?, picture: String) {
            show(context, picture, -1)
        }

        fun show(context: Context?, picture: String, type: Int) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, AvatarMakeActivity::class.java, arrayOf(Pair(paramsPicture, picture), Pair(paramsType, type)))
            }
        }
    }
}
