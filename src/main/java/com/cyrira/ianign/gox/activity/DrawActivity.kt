/*
 * Lets the user draw with a brush or an eraser on top of a bitmap and save the result as a JPG.
 * The starting image is the bundled default when no path was passed, or else it is loaded from the
 * passed or picked path with Glide. Each load rebuilds the DoodleView inside fl_draw. Saving first
 * checks storage permission and shows a video ad. Only once adCloseCallBack runs is the DoodleView
 * asked to save, and its onSaved callback writes the file on a worker thread and closes the
 * screen.
 */
package com.cyrira.ianign.gox.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.DoodleTouchDetector
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.cyrira.ianign.gox.R
import com.cyrira.ianign.gox.ad.AdActivity
import com.cyrira.ianign.gox.adapter.ColorAdapter
import com.cyrira.ianign.gox.entity.MediaModel
import com.cyrira.ianign.gox.entity.PickerMediaParameter
import com.cyrira.ianign.gox.util.ImageUtils
import com.cyrira.ianign.gox.view.PickerMediaContract
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_draw.*
import org.jetbrains.anko.startActivity

/**
 * Pen and eraser sizes, the colour and the image path live in fields so they outlast each rebuild
 * of the DoodleView.
 */
class DrawActivity : AdActivity() {

    /**
     * This view is swapped out on every image load, and the listeners use ?. because it may not
     * exist yet.
     */
    var mDoodleView: DoodleView? = null
    /**
     * Stored as seek bar progress plus 10, so progress 5 gives a size of 15.
     */
    private var mPenSize = 10F
    private var mEraserSize = 10F
    /**
     * This colour is kept across image reloads and applied to each new view in onReady.
     */
    var mColor = Color.BLACK
    /**
     * An empty string selects the bundled default image.
     */
    var mImg = ""
    private lateinit var mPickerMedia: ActivityResultLauncher<PickerMediaParameter>
    private lateinit var mTouchGestureListener: DoodleOnTouchGestureListener

    override fun getContentViewId(): Int {
        return R.layout.activity_draw
    }

    /**
     * mImg must be read from the intent before loadImg runs. initDraw also registers the picker
     * launcher, so it has to run during init.
     */
    override fun init() {
        topBar.setTitle("画画")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topBar.addRightTextButton("保存", R.id.top_bar_right_image).setOnClickListener {
            getPermission()
        }
        // If the extra is missing, mImg stays empty and the default image is used.
        intent.getStringExtra(paramsPath)?.let {
            mImg = it
        }
        loadImg()
        initDraw()
    }

    /**
     * Either storage permission is enough. When granted, saving waits for the ad to close.
     * Otherwise the dialog sends the user to the permission settings.
     */
    private fun getPermission() {
        if (XXPermissions.isGranted(mContext, Permission.MANAGE_EXTERNAL_STORAGE) || XXPermissions.isGranted(
                mContext, Permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showVideoAd()
            return
        }

        QMUIDialog.MessageDialogBuilder(mActivity).setTitle("提示：")
            .setMessage("未授予储存权限,是否去授权").addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }.addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ ->
                XXPermissions.startPermissionActivity(this)
                dialog.dismiss()
            }.show()
    }

    /**
     * On return from settings, the ad is shown only if permission is now granted. There is no
     * second prompt.
     */
    override fun turnSystemPermissionBack() {
        super.turnSystemPermissionBack()
        if (XXPermissions.isGranted(mContext, Permission.MANAGE_EXTERNAL_STORAGE) || XXPermissions.isGranted(
                mContext, Permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showVideoAd()
        }
    }

    private fun initDraw() {
        // The pen starts selected to match the BRUSH pen set in onReady.
        qib_pen.isSelected = true
        qib_pen.setOnClickListener {
            // A click on a tool that is already selected leaves the sizes and pen untouched.
            if (qib_pen.isSelected) {
                return@setOnClickListener
            }
            qib_pen.isSelected = true
            qib_eraser.isSelected = false
            // This maps the stored size back to progress, so a size of 25 shows as 15.
            sb_draw.progress = (mPenSize - 10F).toInt()
            mDoodleView?.size = mPenSize
            //变成画笔
            mDoodleView?.pen = DoodlePen.BRUSH
        }

        qib_eraser.setOnClickListener {
            if (qib_eraser.isSelected) {
                return@setOnClickListener
            }
            qib_pen.isSelected = false
            qib_eraser.isSelected = true
            sb_draw.progress = (mEraserSize - 10F).toInt()
            mDoodleView?.size = mEraserSize
            //变成橡皮擦
            mDoodleView?.pen = DoodlePen.ERASER
        }

        val mColorAdapter = ColorAdapter()
        // The adapter's last item opens the colour picker instead of holding a colour.
        mColorAdapter.setOnItemClickListener { _, _, position ->
            if (position == mColorAdapter.itemCount - 1) {
                //最后一项打开取色器
                ColorPicker(mActivity).apply {
                    setInitColor(mColor)
                    setOnColorPickListener { c ->
                        if (mColor != c) {
                            mColor = c
                            mDoodleView?.color = DoodleColor(mColor)
                            mColorAdapter.updateCheckPosition(position)
                        }
                    }
                }.show()
            } else {
                //更新点击项
                if (mColorAdapter.updateCheckPosition(position)) {
                    mColor = mColorAdapter.getItem(position)!!
                    mDoodleView?.color = DoodleColor(mColor)
                }
            }
        }
        //设置布局管理器
        recycler_color.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        //设置adapter
        (recycler_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_color.adapter = mColorAdapter

        // Only the first picked item is used. Its path replaces mImg and triggers a reload.
        mPickerMedia =
            registerForActivityResult(PickerMediaContract()) {
                if (it.isPicker) {
                    val mediaModel =
                        it.resultData[0]

                    mImg = mediaModel.path
                    loadImg()
                }
            }

        qib_img.setOnClickListener {
            //选择原图
            mPickerMedia.launch(
                PickerMediaParameter()
            )
        }

        sb_draw.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The size is applied only when the drag ends, and only to whichever tool is selected.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (qib_pen.isSelected) {
                    mPenSize = sb_draw.progress.toFloat() + 10F
                    mDoodleView?.size = mPenSize
                } else {
                    mEraserSize = sb_draw.progress.toFloat() + 10F
                    mDoodleView?.size = mEraserSize
                }
            }

        })
    }

    /**
     * The default resource is decoded right away. A real path shows a loading dialog that is
     * hidden on success or on failure.
     */
    private fun loadImg() {
        if (mImg.isEmpty()) {
            initDoodleView(
                BitmapFactory.decodeResource(
                    resources, R.mipmap.ic_draw_default
                )
            )
        } else {
            showLoadingC("")
            thread {
                Glide.with(this).asBitmap().load(mImg).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        hideLoading()
                        initDoodleView(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                    // On failure the previous drawing view stays in place.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        hideLoading()
                        showNormalTip(topBar, "图片错误")
                    }
                })
            }
        }
    }

    /**
     * onReady reads mDoodleView, not its own argument, so it configures whichever view is current
     * when it fires.
     */
    fun initDoodleView(bitmap: Bitmap) {
        mDoodleView = null
        val doodleView =
            DoodleView(mContext, bitmap, object : IDoodleListener {
                override fun onSaved(
                    doodle: IDoodle, doodleBitmap: Bitmap, callback: Runnable
                ) {
                    sure(doodleBitmap)
                }

                override fun onReady(doodle: IDoodle) {
                    mDoodleView?.setEditMode(false)
                    // A new view always starts with the brush, hand-writing shape, current colour
                    // and pen size.
                    mDoodleView?.setPen(DoodlePen.BRUSH)//选择笔为画笔
                    mDoodleView?.setShape(DoodleShape.HAND_WRITE)
                    mDoodleView?.setColor(DoodleColor(mColor))
                    mDoodleView?.setSize(mPenSize)
                }
            })
        mDoodleView = doodleView
        mTouchGestureListener = DoodleOnTouchGestureListener(mDoodleView, null)
        mDoodleView?.setDefaultTouchDetector(
            DoodleTouchDetector(mContext, mTouchGestureListener)
        )
        // Removing the old view first keeps exactly one drawing surface in the frame.
        fl_draw.removeAllViews()
        fl_draw.addView(mDoodleView)
    }

    private fun sure(bitmap: Bitmap?) {
        // A missing or recycled bitmap shows an error and saves nothing.
        if (null == bitmap || bitmap.isRecycled) {
            showErrorTip(topBar, "画图异常，建议重新进入当前页面")
            return
        }
        //需保存图片 子线程保存
        showLoadingC("")
        // The JPG is written off the main thread, and the UI updates are sent back with
        // runOnUiThread.
        thread {
            try {
                ImageUtils.saveBitmapJPG(mContext, bitmap).let {
                    val mediaModels = mutableListOf<MediaModel>()
                    mediaModels.add(MediaModel().apply {
                        path = it
                        // The name is the text after the last "/", so ".../dir/b.jpg" gives
                        // "b.jpg".
                        name = path.substring(path.lastIndexOf("/") + 1)
                    })

                    runOnUiThread {
                        hideLoading()
                        showToast("绘图已保存")
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    hideLoading()
                    showErrorTip(topBar, "保存失败！")
                }
            }
        }
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posting to topBar runs the save on the UI thread after the ad-close handling returns.
        topBar.post {
            save()
        }
    }

    private fun save() {
        mDoodleView?.save()
    }

    companion object {
        private const val paramsPath = "path"//图片地址
        /**
         * A null context does nothing. The picture path travels under the "path" extra that init
         * reads.
         */
        fun show(context: Context?, picture: String) {
            context?.startActivity<DrawActivity>(
                paramsPath to picture
            )
        }
    }
}
