package com.draletia.yiquantong.business.entities;

import android.os.Parcel;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * One entry of a server dictionary (/api/v1/common/getConfigInfo/{name}): its id and the text
 * shown.
 */
public class DictionaryResult implements SingleChooseDialog.Item {
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    @Override
    public String getItem() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(value);
    }
}
