/*
 * Shows one picture, chosen at random from a list selected by the type extra, in a zoomable
 * PhotoView, and lets the user save it. init maps type to one of sixteen IconModel lists, picks an
 * address, loads it with Glide and adds a download button. The button goes through a permission
 * request first. down then fetches the same address stored in img, refreshes the media store and
 * closes the screen.
 */
package com.cyrira.ianign.gox.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.entity.IconModel;
import com.cyrira.ianign.gox.util.DownloadListener;
import com.cyrira.ianign.gox.util.DownloadUtil;
import com.cyrira.ianign.gox.util.MediaUtils;
import com.cyrira.ianign.gox.util.MyPermissionsUtils;
import com.cyrira.ianign.gox.util.Util;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class RandomImgActivity extends AdActivity {
    @BindView(com.ixaanf.hmisoh.uau.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.pv)
    PhotoView pv;

    private int type;
    /**
     * Address shown by init and later downloaded by down; both must use this same value.
     */
    private String img;
    private List<String> data;

    public static void startJump(Context context, int type) {
        Intent intent = new Intent(context, RandomImgActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v ->
                {
                    finish();
                }
        );
        topBar.setTitle("作品生成");

        // The default -1 matches no case below.
        type = getIntent().getIntExtra("type", -1);
        // Types 0 to 15 map to getDatas through getDatas16. Any other value leaves data null, and
        // the data.get call below then throws NullPointerException.
        switch (type) {
            case 0: {
                data = IconModel.getDatas();
            }
            break;
            case 1: {
                data = IconModel.getDatas2();
            }
            break;
            case 2: {
                data = IconModel.getDatas3();
            }
            break;
            case 3: {
                data = IconModel.getDatas4();
            }
            break;
            case 4: {
                data = IconModel.getDatas5();
            }
            break;
            case 5: {
                data = IconModel.getDatas6();
            }
            break;
            case 6: {
                data = IconModel.getDatas7();
            }
            break;
            case 7: {
                data = IconModel.getDatas8();
            }
            break;
            case 8: {
                data = IconModel.getDatas9();
            }
            break;
            case 9: {
                data = IconModel.getDatas10();
            }
            break;
            case 10: {
                data = IconModel.getDatas11();
            }
            break;
            case 11: {
                data = IconModel.getDatas12();
            }
            break;
            case 12: {
                data = IconModel.getDatas13();
            }
            break;
            case 13: {
                data = IconModel.getDatas14();
            }
            break;
            case 14: {
                data = IconModel.getDatas15();
            }
            break;
            case 15: {
                data = IconModel.getDatas16();
            }
            break;
        }

        // The index comes from Util.getRandomInt with 0 and the list size. An empty list has no
        // valid index, so get throws.
        img = data.get(Util.getRandomInt(0, data.size()));
        Glide.with(mActivity).load(img).into(pv);

        // down runs only from the permission callback, after MyPermissionsUtils has handled
        // MANAGE_EXTERNAL_STORAGE.
        topBar.addRightTextButton("下载", R.id.top_bar_left_text).setOnClickListener(v ->
                MyPermissionsUtils.requestPermissionsTurn(mActivity, () -> {
                    down();
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE));

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_random;
    }

    private void down() {
        showLoading("下载中");
        DownloadUtil.Companion.downloadImg(mActivity, img, new DownloadListener() {
            @Override
            public void success(String path) {
                hideLoading();
                // Registers the saved file with the media store so galleries can list it, then
                // closes the screen. The toast is shown after finish is called.
                MediaUtils.refreshSystemMedia(mActivity, path);

                finish();
                showToast("下载成功");
            }

            @Override
            public void fail() {
                // On failure only the indicator is hidden; the screen stays open and no message is
                // shown.
                hideLoading();
            }
        });
    }
}
