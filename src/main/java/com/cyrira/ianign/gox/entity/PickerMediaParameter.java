/*
 * A chained builder of media-picker options: the type, the minimum and maximum number of items, a
 * request code and a list of items already chosen. Each setter changes this object and returns it,
 * so calls can be chained, for example new PickerMediaParameter().picture().requestCode(1). Only
 * type, min and max are written to a Parcel. A copy rebuilt from one therefore has request code
 * 1001 and an empty pickerData.
 */
package com.cyrira.ianign.gox.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaParameter implements Parcelable {
    public static final String PICKER_MEDIA = "PickerMediaOptions";
    public static final String PICKER_MEDIA_DATA = "PickerMedia";
    public static final int RESULT_OK = 1000;
    public static final int DEFAULT_REQUEST_CODE = 1001;
    public static final int TYPE_PICTURE = 1, TYPE_VIDEO = 2, TYPE_AUDIO = 3;
    /**
     * Holds one of TYPE_PICTURE, TYPE_VIDEO or TYPE_AUDIO, set through picture(), video() or
     * audio().
     */
    private int type = TYPE_PICTURE;
    //选择资源的最小数量
    private int min = 1;
    //选择资源的最大数量
    private int max = 1;
    private int requestCode = DEFAULT_REQUEST_CODE;
    //保存已选择的数据
    private final ArrayList<MediaModel> pickerData = new ArrayList<>();

    public PickerMediaParameter() {}

    public int getType() {
        return type;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this object.
     */
    public ArrayList<MediaModel> getPickerData() {
        return pickerData;
    }

    public PickerMediaParameter picture() {
        type = TYPE_PICTURE;
        return this;
    }

    public PickerMediaParameter video() {
        type = TYPE_VIDEO;
        return this;
    }

    public PickerMediaParameter audio() {
        type = TYPE_AUDIO;
        return this;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    /**
     * Clears the list and then copies in the given items, so a second call replaces the first list
     * rather than adding to it.
     */
    public PickerMediaParameter pickerData(List<MediaModel> list) {
        pickerData.clear();
        pickerData.addAll(list);
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Reads in the same order that writeToParcel writes: type, then min, then max. Changing one
     * order without the other mixes up the values.
     */
    protected PickerMediaParameter(Parcel in) {
        type = in.readInt();
        min = in.readInt();
        max = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeInt(min);
        parcel.writeInt(max);
    }

    public static final Creator<PickerMediaParameter> CREATOR = new Creator<PickerMediaParameter>() {
        @Override
        public PickerMediaParameter createFromParcel(Parcel in) {
            return new PickerMediaParameter(in);
        }

        @Override
        public PickerMediaParameter[] newArray(int size) {
            return new PickerMediaParameter[size];
        }
    };
}
