/*
 * Carries a picker's answer back to the caller: the request code given at creation and the chosen
 * items. isPicker stays false until addData runs, even if that call brings an empty list. addData
 * replaces any earlier contents.
 */
package com.cyrira.ianign.gox.entity;

import java.util.ArrayList;

public class PickerMediaResult {
    private final ArrayList<MediaModel> resultData;
    private boolean isPicker;
    private final int requestCode;

    public PickerMediaResult(int requestCode) {
        resultData = new ArrayList<>();
        isPicker = false;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isPicker() {
        return isPicker;
    }

    public void addData(ArrayList<MediaModel> arrayList) {
        isPicker = true;
        resultData.clear();
        resultData.addAll(arrayList);
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
