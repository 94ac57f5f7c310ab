/*
 * Shares the setup and save flow of media-processing screens: reading input paths from the launch
 * intent, playing a looping video preview, showing a blocking progress dialog, and handling editor
 * callbacks. Subclasses implement doSave. The top bar's save button calls save(), which asks for
 * the storage permission group and then runs doSave. The listeners returned by
 * onEditorListenerShowVideo and onEditorListenerShowImg close the shared dialog on completion,
 * then either register and open the output file or delete it.
 */
package com.cyrira.ianign.gox.activity;

import VideoHandle.OnEditorListener;

import android.Manifest;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import com.hjq.permissions.Permission;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.entity.MediaModel;
import com.cyrira.ianign.gox.util.FileUtils;
import com.cyrira.ianign.gox.util.MediaUtils;
import com.cyrira.ianign.gox.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * 功能页基类：读取传入的媒体路径、显示处理进度，保存前申请存储权限
 */
public abstract class BaseFunActivity extends AdActivity {
    /**
     * Intent extra keys read by initTopBar and the load methods below.
     */
    protected static final String TITLE = "title";
    protected static final String VIDEO_PATH = "videoPath";
    protected static final String VIDEO_PATHS = "videoPaths";
    protected static final String IMAGE_PATH = "imagePath";
    protected static final String IMAGE_PATHS = "imagePaths";
    protected static final String AUDIO_PATH = "audioPath";
    private MediaPlayer mediaPlayer = null;
    protected static final String paramMediaModel = "MediaModel";
    protected String videoPath;
    protected String imagePath;
    protected String audioPath;
    protected ArrayList<String> videoPaths;
    protected ArrayList<String> imagePaths;
    protected MediaModel mMediaModel;

    /**
     * Created lazily by showProgressDialog and reset to null on dismissal, so each processing run
     * gets a fresh dialog.
     */
    protected ProgressDialog mProgressDialog;//进度条

    /**
     * The title comes from the TITLE extra, so a launch that omits it leaves the title null. The
     * right-hand button starts the save flow through save().
     */
    protected void initTopBar(QMUITopBarLayout mTopBar) {
        mTopBar.setTitle(getIntent().getStringExtra(TITLE));
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        Button mRightTextBtn = mTopBar.addRightTextButton("处理并保存", R.id.top_bar_right_text);
        mRightTextBtn.setTextSize(12);
        mRightTextBtn.setOnClickListener(view -> save());
    }

    /**
     * Returns true only for a non-empty path whose file exists. Otherwise it shows a toast and
     * finishes the activity, so callers should stop setting up when it returns false.
     */
    protected boolean loadVideoPath() {
        videoPath = getIntent().getStringExtra(VIDEO_PATH);
        if (!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
            return true;
        } else {
            Toast.makeText(mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
    }

    /**
     * Asks for all-files access first, then calls save(), which asks for the storage group before
     * doSave runs.
     */
    protected void savePermission() {
        MyPermissionsUtils.requestPermissionsTurn(this,
                new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        save();
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Only checks that the list is present and non-empty; the individual files aren't checked for
     * existence.
     */
    protected boolean loadVideoPaths() {
        videoPaths = getIntent().getStringArrayListExtra(VIDEO_PATHS);
        if (videoPaths == null || videoPaths.isEmpty()) {
            Toast.makeText(mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        } else {
            return true;
        }
    }

    protected boolean loadImagePath() {
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            return true;
        } else {
            Toast.makeText(mContext, "图片有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
    }

    /**
     * Like loadVideoPaths, this accepts any non-empty list without checking that the files exist.
     */
    protected boolean loadImagePaths() {
        imagePaths = getIntent().getStringArrayListExtra(IMAGE_PATHS);
        if (imagePaths == null || imagePaths.isEmpty()) {
            Toast.makeText(mContext, "图片有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same checks as loadVideoPath, applied to the AUDIO_PATH extra.
     */
    protected boolean loadAudioPath() {
        audioPath = getIntent().getStringExtra(AUDIO_PATH);
        if (!TextUtils.isEmpty(audioPath) && new File(audioPath).exists()) {
            return true;
        } else {
            Toast.makeText(mContext, "音频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
    }

    /**
     * On completion the video seeks back to 0 and restarts, so the preview loops until the view is
     * stopped.
     */
    protected void playVideo(VideoView mVideoView, String videoPath) {
        mVideoView.setVideoPath(videoPath);
        mVideoView.setOnCompletionListener(mp -> {
            mVideoView.seekTo(0);
            mVideoView.start();
        });
        mVideoView.start();
    }

    /**
     * The dialog can't be cancelled by back press or an outside touch, and calling this while it
     * is already showing does nothing more.
     */
    protected void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setMessage("处理中...");
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Clearing the field lets the next showProgressDialog build a new dialog.
     */
    protected void progressDialogDismiss() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Returns a listener whose callbacks post their UI work with runOnUiThread, so the editor may
     * invoke them from a worker thread. savePath must be the file the editor writes to.
     */
    protected OnEditorListener onEditorListenerShowVideo(final String savePath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                runOnUiThread(() -> {
                    progressDialogDismiss();//取消进度条显示
                    //通知系统媒体库刷新
                    MediaUtils.refreshSystemMedia(mContext, savePath);
                    Toast.makeText(mContext, "保存成功~", Toast.LENGTH_SHORT).show();
                    // After success, the saved video opens in SimplePlayer and this screen closes.
                    SimplePlayer.playVideo(mActivity, "", savePath);
                    finish();
                });
            }

            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                runOnUiThread(() -> {
                    progressDialogDismiss();//取消进度条显示
                    //删除处理失败的输出文件
                    MediaUtils.deleteVideo(mContext, savePath);
                    MediaUtils.deletePicture(mContext, savePath);
                    FileUtils.delFile(savePath);
                    Toast.makeText(mContext, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onProgress(float v) {
                // Progress is only printed; the dialog shows no percentage.
                System.out.println("progress: " + v);
            }
        };
    }

    /**
     * Same flow as onEditorListenerShowVideo, except that success opens the image in
     * PreviewPicActivity.
     */
    protected OnEditorListener onEditorListenerShowImg(final String savePath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                runOnUiThread(() -> {
                    progressDialogDismiss();//取消进度条显示
                    //通知系统媒体库刷新
                    MediaUtils.refreshSystemMedia(mContext, savePath);
                    Toast.makeText(getApplicationContext(), "保存成功~", Toast.LENGTH_SHORT).show();
                    PreviewPicActivity.show(mContext, savePath);
                    finish();
                });
            }

            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                runOnUiThread(() -> {
                    progressDialogDismiss();//取消进度条显示
                    //删除处理失败的输出文件
                    MediaUtils.deleteVideo(mContext, savePath);
                    MediaUtils.deletePicture(mContext, savePath);
                    FileUtils.delFile(savePath);
                    Toast.makeText(mContext, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onProgress(float v) {
                System.out.println("progress: " + v);
            }
        };
    }

    protected abstract void doSave();

    protected void save() {
        // doSave runs only once the storage group is granted, passed in as the permission
        // callback.
        MyPermissionsUtils.requestPermissionsTurn(this, this::doSave, Permission.Group.STORAGE);
    }
}
