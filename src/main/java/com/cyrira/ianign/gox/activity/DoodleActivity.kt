/*
 * Shows a full-screen drawing screen over a template picture picked from one of four icon lists,
 * with brush, eraser, colour picker and a template chooser in a bottom sheet. The launch intent
 * chooses the list and, optionally, a starting template. Each template load goes through Glide
 * into loadImage, which builds a new CustomDoodleView in fl_paint. That view reports undo/redo
 * state and hide requests back through the Listener methods. The flags mCanUndo and mCanRedo
 * decide both whether saving is allowed and whether switching templates needs a confirmation.
 * mCurrentModelPosition stays -1 until a template is chosen, and every tool button checks it
 * first.
 */
package com.cyrira.ianign.gox.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrira.ianign.gox.App
import com.cyrira.ianign.gox.R
import com.cyrira.ianign.gox.ad.AdActivity
import com.cyrira.ianign.gox.adapter.ModelAdapter
import com.cyrira.ianign.gox.util.ImageUtils
import com.cyrira.ianign.gox.util.MyPermissionsUtils
import com.cyrira.ianign.gox.util.ThisUtils
import com.cyrira.ianign.gox.view.ColorPickerDialog
import com.cyrira.ianign.gox.view.CustomDoodleView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_doodle.*
import org.jetbrains.anko.startActivity

@SuppressLint("SetTextI18n")
class DoodleActivity : AdActivity(), CustomDoodleView.Listener {

    /**
     * Image resource ids of the current template list; filled once in init from the type extra and
     * shared with ModelAdapter.
     */
    private var data = arrayListOf<Int>()

    // 模板适配器
    private var mModelAdapter: ModelAdapter? = null

    // 模板弹窗
    private var mModelDialog: BottomSheetDialog? = null

    // 当前模板位置
    var mCurrentModelPosition = -1

    // 待切换的模板位置
    private var mUpdateModelPosition = -1

    /**
     * Template list type from the launch intent; 1 to 4 pick a list, and any other value leaves
     * data empty.
     */
    private var mType = -1

    // 当前画笔颜色
    var mCurrentColor = Color.BLACK

    // 涂鸦view
    var mDoodleView: CustomDoodleView? = null

    // 是否可以撤销
    var mCanUndo: Boolean = false

    // 是否可以重做
    var mCanRedo: Boolean = false

    override fun getContentViewId() = R.layout.activity_doodle

    /**
     * Wires all buttons, reads the intent extras, loads the starting template if one was given,
     * and then sets up the paint and eraser controls.
     */
    override fun init() {
        // 返回
        findViewById<QMUIAlphaImageButton>(R.id.qib_back).setOnClickListener {
            finish()
        }

        // 确定
        findViewById<QMUIAlphaImageButton>(R.id.qib_sure).setOnClickListener {
            // -1 means no template has been loaded yet, so there is no canvas to save.
            if (mCurrentModelPosition == -1) {
                showNormalTip(qib_back, "请先选择模板！")
            } else {
                // Saving is only offered once the canvas has reported some history;
                // mDoodleView.save() ends in the onSaved callback set in initDoodleView.
                if (mCanUndo || mCanRedo) {
                    // 保存
                    MyPermissionsUtils.requestPermissionsTurn(this, {
                        mDoodleView?.save()
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                } else {
                    showNormalTip(qib_back, "您还未开始绘制！")
                }
            }
        }

        // 接收模板
        mType = intent.getIntExtra(paramsType, mType)
        // The type value only selects which icon list backs both the canvas and the template grid.
        when (mType) {
            1 -> data = ThisUtils.getIconRen()
            2 -> data = ThisUtils.getIconKa()
            3 -> data = ThisUtils.getIconDong()
            4 -> data = ThisUtils.getIconGong()
        }

        // 默认图片
        mCurrentModelPosition = intent.getIntExtra(paramsPosition, mCurrentModelPosition)
        // A position of -1 from the caller opens the screen empty until the user picks from the
        // template dialog.
        if (mCurrentModelPosition != -1) {
            loadImage(false)
        }

        // 初始化画笔
        initPaint()

        // 模板按钮
        findViewById<QMUIAlphaImageButton>(R.id.qib_tab2).setOnClickListener {
            showModelDialog()
        }

        // 初始化橡皮
        initRubber()
        showSecondPageAd_TwoBanner(bannerView, findViewById(com.ixaanf.hmisoh.uau.R.id.bannerView2))
    }

    // 加载图片（初始化）
    private fun loadImage(needHint: Boolean) {
        if (needHint) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("当前有正在编辑的模板，是否确定切换？")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    // The pending choice becomes current only on confirm; cancelling keeps the old
                    // template and its drawing.
                    mCurrentModelPosition = mUpdateModelPosition
                    // The new canvas starts with no history, so both flags are cleared before the
                    // reload.
                    mCanUndo = false
                    mCanRedo = false
                    loadImage()
                }
                .show()
        } else {
            loadImage()
        }
    }

    // 加载图片
    private fun loadImage() {
        mModelAdapter?.updateCheckPosition(mCurrentModelPosition)
        // Loads the resource id at mCurrentModelPosition as a Bitmap, and the canvas is only built
        // once the image is ready.
        Glide.with(this)
            .asBitmap()
            .load(data[mCurrentModelPosition])
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    initDoodleView(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    // 初始化View
    private fun initDoodleView(resource: Bitmap) {
        // Drops the previous canvas so fl_paint only ever holds the view for the current template.
        fl_paint.removeAllViews()
        mDoodleView = CustomDoodleView(this@DoodleActivity, resource, object : IDoodleListener {
            override fun onSaved(doodle: IDoodle?, doodleBitmap: Bitmap?, callback: Runnable?) {
                System.out.println("onSaved")
                showLoading("正在保存...")
                // 生成文件
                thread {
                    // Runs on a background thread, so every UI change below is posted back through
                    // runOnUiThread.
                    try {
                        ImageUtils.saveBitmapJPG(
                            mContext,
                            doodleBitmap,
                            App.getContext().imgPath
                        )
                        // On success the screen closes; on failure it stays open and the drawing
                        // is kept.
                        runOnUiThread {
                            hideLoading()
                            showToast("保存成功~")
                            finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        runOnUiThread {
                            hideLoading()
                            showErrorTip(qib_back, "保存失败！")
                        }
                    }
                }
            }

            // Sets the defaults once the view is ready. Size is 10 here whatever the seek bars
            // show, until a tool button or seek bar sets it again.
            override fun onReady(doodle: IDoodle?) {
                System.out.println("onReady")
                mDoodleView?.setPen(DoodlePen.BRUSH)
                mDoodleView?.setEditMode(true)
                mDoodleView?.shape = DoodleShape.HAND_WRITE
                mDoodleView?.size = 10f
                mDoodleView?.color = DoodleColor(mCurrentColor)
            }
        })
        // Routes undo, redo and needHide from the canvas to this activity.
        mDoodleView?.setListener(this@DoodleActivity)
        fl_paint.addView(mDoodleView)
    }

    // 初始化画笔
    private fun initPaint() {
        // 画笔按钮
        findViewById<QMUIAlphaImageButton>(R.id.qib_tab1).setOnClickListener {
            if (mCurrentModelPosition == -1) {
                showNormalTip(qib_back, "请先选择模板！")
            } else {
                // The brush button toggles; selecting it turns edit mode off so touches draw, and
                // deselecting turns edit mode back on.
                qib_tab1.isSelected = !qib_tab1.isSelected
                if (qib_tab1.isSelected) {
                    // Deselecting the eraser through its own click handler runs before this
                    // branch, because that handler sets edit mode to true and the brush then sets
                    // it back to false.
                    if (qib_tab3.isSelected) {
                        qib_tab3.performClick()
                    }
                    mDoodleView?.setPen(DoodlePen.BRUSH)
                    // Brush size is 10 plus seek bar progress; for example, progress 5 gives size
                    // 15.
                    mDoodleView?.size = 10f + sb_paint.progress
                    mDoodleView?.setEditMode(false)
                    ll_paint.visibility = View.VISIBLE
                    qib_tab1.setColorFilter(ContextCompat.getColor(this, R.color.sure))
                } else {
                    mDoodleView?.setEditMode(true)
                    ll_paint.visibility = View.GONE
                    qib_tab1.setColorFilter(0)
                }
            }
        }

        // 取色器
        findViewById<QMUIRadiusImageView2>(R.id.qiv2_color).setOnClickListener {
            // The dialog starts on the current colour; onEnsure updates the swatch, the stored
            // colour and the canvas pen together.
            ColorPickerDialog().apply {
                setColor(mCurrentColor)
                setOnColorListener(object : ColorPickerDialog.OnColorListener {
                    override fun onEnsure(color: Int) {
                        mCurrentColor = color
                        this@DoodleActivity.qiv2_color.setBackgroundColor(mCurrentColor)
                        mDoodleView?.color = DoodleColor(mCurrentColor)
                    }
                })
            }.show(supportFragmentManager, "pickerColor")
        }

        // seekBar
        findViewById<SeekBar>(R.id.sb_paint).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label and the live pen size use the same offset; progress 0 shows 10.
                tv_paint_size.text = "${10 + progress}"
                mDoodleView?.size = 10f + progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
    }

    // 初始化橡皮
    private fun initRubber() {
        // 橡皮按钮
        findViewById<QMUIAlphaImageButton>(R.id.qib_tab3).setOnClickListener {
            if (mCurrentModelPosition == -1) {
                showNormalTip(qib_back, "请先选择模板！")
            } else {
                // Mirrors the brush toggle: only one of the two tools can be selected at a time,
                // and edit mode is on whenever neither is.
                qib_tab3.isSelected = !qib_tab3.isSelected
                if (qib_tab3.isSelected) {
                    if (qib_tab1.isSelected) {
                        qib_tab1.performClick()
                    }
                    mDoodleView?.setPen(DoodlePen.ERASER)
                    mDoodleView?.setEditMode(false)
                    mDoodleView?.shape = DoodleShape.HAND_WRITE
                    // Uses the eraser's own seek bar, so the brush and eraser keep separate sizes.
                    mDoodleView?.size = 10f + sb_rubber.progress
                    ll_rubber.visibility = View.VISIBLE
                    qib_tab3.setColorFilter(ContextCompat.getColor(this, R.color.sure))
                } else {
                    mDoodleView?.setEditMode(true)
                    ll_rubber.visibility = View.GONE
                    qib_tab3.setColorFilter(0)
                }
            }
        }

        // seekBar
        findViewById<SeekBar>(R.id.sb_rubber).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tv_rubber_size.text = "${10 + progress}"
                // This sets the shared canvas size even when the eraser is not the selected tool.
                mDoodleView?.size = 10f + progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })
    }

    // 初始化并展示模板弹窗
    private fun showModelDialog() {
        // The sheet and adapter are built once and reused on later opens.
        if (mModelDialog == null) {
            mModelDialog = BottomSheetDialog(this, R.style.CustomDialog).apply {
                setContentView(R.layout.dialog_model)
                setDismissWithAnimation(true)
                findViewById<QMUIAlphaImageButton>(R.id.qib_close)!!.setOnClickListener {
                    mModelDialog!!.cancel()
                }
                mModelAdapter = ModelAdapter(data)
                mModelAdapter?.setOnItemClickListener { _, _, position ->
                    if (mModelAdapter == null || mModelAdapter?.baseCheckPosition != position) {
                        mModelDialog!!.cancel()
                        // When there is history, the choice is held in mUpdateModelPosition until
                        // the user confirms; a blank canvas switches at once.
                        if (mCanUndo || mCanRedo) {
                            mUpdateModelPosition = position
                            loadImage(true)
                        } else {
                            mCurrentModelPosition = position
                            loadImage()
                        }
                    }
                }
                findViewById<RecyclerView>(R.id.recycler_model)!!.apply {
                    layoutManager = GridLayoutManager(this@DoodleActivity, 3)
                    adapter = mModelAdapter
                    // 关闭局部刷新动画
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
                // Marks the template already on screen when the grid is first built.
                mModelAdapter?.updateCheckPosition(mCurrentModelPosition)
            }
        }
        // Shows the sheet only if it is not already on screen.
        if (mModelDialog?.isShowing == false) {
            mModelDialog?.show()
        }
    }

    // 是否可以撤销
    override fun undo(canUndo: Boolean) {
        // Called by CustomDoodleView; this flag, together with mCanRedo, gates saving and the
        // switch confirmation.
        mCanUndo = canUndo
    }

    // 是否可以重做
    override fun redo(canRedo: Boolean) {
        mCanRedo = canRedo
    }

    /**
     * Hides or shows the toolbars on request from the canvas; the visibility check skips calls
     * that would change nothing.
     */
    override fun needHide(needHide: Boolean) {
        if (needHide) {
            if (qib_back.visibility != View.GONE) {
                showView(View.GONE)
            }
        } else {
            if (qib_back.visibility != View.VISIBLE) {
                showView(View.VISIBLE)
            }
        }
    }

    // 控制显示
    private fun showView(flag: Int) {
        qib_back.visibility = flag
        qib_sure.visibility = flag
        fl_tab.visibility = flag
        // When showing, only the panel of the selected tool comes back, so a hidden panel stays
        // hidden.
        if (flag == View.VISIBLE) {
            if (qib_tab1.isSelected) {
                ll_paint.visibility = flag
            }
            if (qib_tab3.isSelected) {
                ll_rubber.visibility = flag
            }
        } else {
            // When hiding, both tool panels go regardless of which tool is selected.
            ll_paint.visibility = flag
            ll_rubber.visibility = flag
        }
    }

    companion object {
        private const val paramsType = "type"
        private const val paramsPosition = "position"
        /**
         * Starts this screen with the list type and start position as extras; a null context
         * starts nothing.
         */
        fun show(context: Context?, type: Int, position: Int) {
            context?.startActivity<DoodleActivity>(paramsType to type, paramsPosition to position)
        }
    }

}
