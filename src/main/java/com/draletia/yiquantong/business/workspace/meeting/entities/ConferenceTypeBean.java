/*
 * Carries one conference type as an id and a display name, lets the single-choice picker list it,
 * and lets it pass through a Parcel intact.
 */
package com.draletia.yiquantong.business.workspace.meeting.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * One entry of "conference_type_list"; the picker shows name.
 */
public class ConferenceTypeBean implements SingleChooseDialog.Item, Parcelable {
    private int id;
    private String name;

    /**
     * Must read id then name, matching writeToParcel; any mismatch in order or type garbles the
     * restored bean.
     */
    protected ConferenceTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<ConferenceTypeBean> CREATOR = new Creator<ConferenceTypeBean>() {
        @Override
        public ConferenceTypeBean createFromParcel(Parcel in) {
            return new ConferenceTypeBean(in);
        }

        @Override
        public ConferenceTypeBean[] newArray(int size) {
            return new ConferenceTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker's label is the name field itself, so a null name gives a null label.
     */
    @Override
    public String getItem() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
