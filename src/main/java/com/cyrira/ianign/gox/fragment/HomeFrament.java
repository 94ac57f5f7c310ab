/*
 * Home screen with a four-column image grid and five buttons that each open a media picker. Every
 * action first asks for a storage permission and is then held until fragmentAdClose runs. A button
 * click stores its view id in clickPos, and a grid click stores the index in imgPos and the image
 * list in data; both then call showVideoAd. fragmentAdClose launches the picker for the stored
 * button with that button's request code, or previews the stored image. The callback registered in
 * onAttach routes the picker result by request code to the avatar maker, the GIF editor or the
 * video-to-GIF screen.
 */
package com.cyrira.ianign.gox.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.AvatarMakeActivity;
import com.cyrira.ianign.gox.activity.GifEditorActivity;
import com.cyrira.ianign.gox.activity.ToGifActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.ImageAdapter;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.GifPicModel;
import com.cyrira.ianign.gox.entity.ImageModel;
import com.cyrira.ianign.gox.entity.MediaModel;
import com.cyrira.ianign.gox.entity.PickerMediaParameter;
import com.cyrira.ianign.gox.util.MyPermissionsUtils;
import com.cyrira.ianign.gox.view.PickerMediaContract;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    private ImageAdapter imageAdapter;
    /**
     * View id of the pressed button, or -1 when none is waiting. fragmentAdClose checks it before
     * imgPos.
     */
    private int clickPos = -1;
    private int checkPos = -1;
    /**
     * Grid position to preview, used as the start index into data.
     */
    private int imgPos = -1;
    private List<String> data;
    private Intent intent;
    /**
     * Created in onAttach and used by fragmentAdClose. Each launch carries a PickerMediaParameter
     * whose request code comes back in the result.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    //注册一个用于多媒体选择的回调处理
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration happens in onAttach because the Activity Result API requires launchers to
        // be registered before the fragment is created; registering later throws.
        pickerMedia = registerForActivityResult(new PickerMediaContract(), (result) -> {
            // Results where nothing was picked are ignored.
            if (result.isPicker()) {
                ArrayList<GifPicModel> list = new ArrayList<>();
                // Only paths whose file exists go into list, each stamped with the current time.
                // For example, three picks with one missing file give a two-item list.
                for (MediaModel model : result.getResultData()) {
                    if (new File(model.getPath()).exists())
                        list.add(new GifPicModel(model.getPath(), System.currentTimeMillis()));
                }
                switch (result.getRequestCode()) {
                    case 0:
                        // Code 0 comes from the head button. The first picked path is read
                        // straight from the result data, not from list.
                        AvatarMakeActivity.Companion.show(context,result.getResultData().get(0).getPath());
                        break;
                    case 1:
                        // Codes 1, 2 and 3 come from the meme, gif and pic buttons, and the code
                        // is passed on to GifEditorActivity along with the filtered list.
                        GifEditorActivity.Companion.show(mContext, list, 1);
                        break;
                    case 2:
                        GifEditorActivity.Companion.show(mContext, list, 2);
                        break;
                    case 3:
                        GifEditorActivity.Companion.show(mContext, list, 3);
                        break;
                    case 4:
                        // videoPath ends as the first picked video's path. It stays an empty
                        // string if the result holds no items.
                        String videoPath = "";
                        List<String> videoPaths = new ArrayList<>();
                        for (MediaModel mediaModel : result.getResultData()) {
                            videoPaths.add(mediaModel.getPath());
                            videoPath = videoPaths.get(0);
                        }
                        // Code 4 comes from the video button.
                        ToGifActivity.Companion.show(requireActivity(), videoPath, "视频转GIF");
                        break;
                }
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        // The decoration gets the same span count, 4, so its spacing follows this grid.
        list1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list1.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(getContext(), 18), QMUIDisplayHelper.dp2px(getContext(), 10)));
        imageAdapter = new ImageAdapter(ImageModel.getDatas());
        list1.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The preview state is stored, and the ad requested, only inside havePermission.
                MyPermissionsUtils.requestPermissionsTurn(requireActivity(), new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        imgPos = position;
                        // data is read again from ImageModel.getDatas(), the same source the
                        // adapter was built from, so position serves as the index into it.
                        data = ImageModel.getDatas();
                        showVideoAd();
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
        });
    }

    /**
     * One handler for the five picker buttons. The stored view id tells fragmentAdClose which one
     * was pressed.
     */
    @OnClick({R.id.vid,R.id.pic, R.id.gif,R.id.head, R.id.meme})
    public void onClick(View view) {
        MyPermissionsUtils.requestPermissionsTurn(requireActivity(), new MyPermissionsUtils.HavePermissionListener() {
            @Override
            public void havePermission() {
                clickPos = view.getId();
                showVideoAd();
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * SuppressLint turns off the lint warning about switching on resource ids, which are not
     * compile-time constants in library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    protected void fragmentAdClose() {
        // Posted on list1 so the picker or preview starts on the main thread after the current
        // work. A waiting button beats a waiting image preview, and only clickPos is reset here.
        list1.post(() -> {
            if (clickPos != -1) {
                switch (clickPos) {
                    case R.id.vid:
                        // Video picker with max 20 and request code 4; the result handler turns
                        // its result into one video path.
                        pickerMedia.launch(new PickerMediaParameter().video().max(20).requestCode(4));
                        break;
                    case R.id.gif:
                        // The GIF and picture pickers both set min 2 and max 100 and differ only
                        // in request code, 2 versus 3.
                        pickerMedia.launch(new PickerMediaParameter().picture().min(2).max(100).requestCode(2));
                        break;
                    case R.id.pic:
                        pickerMedia.launch(new PickerMediaParameter().picture().min(2).max(100).requestCode(3));
                        break;
                    case R.id.head:
                        // The head and meme pickers set no min or max here.
                        pickerMedia.launch(new PickerMediaParameter().picture().requestCode(0));
                        break;
                    case R.id.meme:
                        pickerMedia.launch(new PickerMediaParameter().picture().requestCode(1));
                        break;
                }
            } else if (imgPos != -1) {
                ImagePreview.getInstance()
                        .setContext(requireContext())
                        .setIndex(imgPos)
                        .setImageList(data)
                        .setShowCloseButton(true)
                        .setShowDownButton(true)
                        .start();
            }
            clickPos = -1;
        });
    }
}
