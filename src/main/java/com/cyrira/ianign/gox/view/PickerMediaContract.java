package com.cyrira.ianign.gox.view;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrira.ianign.gox.activity.PickerMediaActivity;
import com.cyrira.ianign.gox.entity.MediaModel;
import com.cyrira.ianign.gox.entity.PickerMediaParameter;
import com.cyrira.ianign.gox.entity.PickerMediaResult;

import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    /**
     * Set in createIntent and echoed back in parseResult. It keeps DEFAULT_REQUEST_CODE when the input is null,
     * and the last launch wins if one contract instance is reused.
     */
    private int requestCode = PickerMediaParameter.DEFAULT_REQUEST_CODE;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaParameter input) {
        Intent intent = new Intent(context, PickerMediaActivity.class);
        if (input != null) {
            requestCode = input.getRequestCode();
            intent.putExtra(PickerMediaParameter.PICKER_MEDIA, input);
            intent.putExtra(PickerMediaParameter.PICKER_MEDIA_DATA, input.getPickerData());
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, @Nullable Intent intent) {
        PickerMediaResult pickerMediaResult = new PickerMediaResult(requestCode);

        // Only RESULT_OK carries data. Any other code, or a missing intent, still returns a
        // result holding just the request code.
        if (resultCode == PickerMediaParameter.RESULT_OK && intent != null) {
            ArrayList<MediaModel> mediaDataList = intent.getParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA);
            // An empty or missing list leaves the result without data.
            if (mediaDataList != null && mediaDataList.size() > 0){
                pickerMediaResult.addData(mediaDataList);
            }
        }

        return pickerMediaResult;
    }
}
