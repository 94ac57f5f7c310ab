/*
 * Sends pictures to the GIF editor after a video ad. Tapping an item in either horizontal list
 * wraps it in a GifPicModel stamped with the current time. The make button sets clickPos instead.
 * When the ad closes, a stored model is added to data and passed to GifEditorActivity. Without a
 * model, a set clickPos launches the media picker for pictures with request code 1. In both cases
 * the state is then reset. The picker's callback is registered in onAttach, before the fragment
 * starts, as the AndroidX result API requires. When the picker returns chosen items, the callback
 * keeps the paths that exist on disk and opens the editor with them.
 */
package com.cyrira.ianign.gox.fragment;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.GifEditorActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.DiyAdapter;
import com.cyrira.ianign.gox.adapter.DiyAdapter2;
import com.cyrira.ianign.gox.entity.GifPicModel;
import com.cyrira.ianign.gox.entity.ImageModel;
import com.cyrira.ianign.gox.entity.MediaModel;
import com.cyrira.ianign.gox.entity.PickerMediaParameter;
import com.cyrira.ianign.gox.view.PickerMediaContract;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;

public class DiyFrament extends AdFragment {

    @BindView(com.ixaanf.hmisoh.uau.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.qib_make)
    QMUIAlphaImageButton qibMake;


    private DiyAdapter adapter1;
    private DiyAdapter2 adapter2;
    /**
     * -1 means the make button has not been tapped since the last ad close.
     */
    private int clickPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diy;
    }

    @Override
    protected void init() {
        topBar.setTitle("DIY");
        rv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter1 = new DiyAdapter(ImageModel.getDatas7());
        rv1.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, i) -> {
            // The current time in milliseconds goes into each GifPicModel as its second argument.
            model = new GifPicModel(adapter1.getItem(i), System.currentTimeMillis());
            showVideoAd();
        });

        rv2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter2 = new DiyAdapter2();
        rv2.setAdapter(adapter2);

        adapter2.setOnItemClickListener((adapter, view, i) -> {
            model = new GifPicModel(adapter2.getItem(i), System.currentTimeMillis());
            showVideoAd();
        });
        qibMake.setOnClickListener(v -> {
            clickPos = 1;
            showVideoAd();
        });
    }

    private GifPicModel model;
    /**
     * data gets its only add during an ad close and is cleared in the same task, so it holds one
     * model at most when passed to the editor.
     */
    private ArrayList<GifPicModel> data = new ArrayList<>();

    @Override
    protected void fragmentAdClose() {
        topBar.post(() -> {
            // An item tap wins over the make button.
            if (model != null) {
                data.add(model);
                GifEditorActivity.Companion.show(mContext, data, 1);
            } else if (clickPos != -1) {
                pickerMedia.launch(new PickerMediaParameter().picture().requestCode(1));
            }
            clickPos = -1;
            data.clear();
            model = null;
        });
    }

    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    //当Fragment和Activity建立关联时调用
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //设置接收返回值的回调
        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            // isPicker is true only if addData ran on the result.
            if (result.isPicker()) {
                // This local list hides the field of the same name, so the field is not touched
                // here.
                ArrayList<GifPicModel> data = new ArrayList<>();
                for (MediaModel model : result.getResultData()) {
                    // Paths that are missing on disk are skipped. The editor still opens if none
                    // of them remain.
                    if (new File(model.getPath()).exists())
                        data.add(new GifPicModel(model.getPath(), System.currentTimeMillis()));
                }
                GifEditorActivity.Companion.show(mContext, data, 1);
            }
        });
    }

}
