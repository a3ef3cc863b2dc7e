/*
 * A terminal option for the single-choice dialog that is passed between components as a Parcel.
 * Its id and name are filled only by the Parcel constructor, and writeToParcel writes them back in
 * the same order.
 */
package com.draletia.yiquantong.business.workspace.conference.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * A terminal where a conference can be held; the chooser shows its name.
 */
public class TerminalBean implements SingleChooseDialog.Item, Parcelable {
    private int id;
    private String name;

    /**
     * Reads the int before the String, matching writeToParcel. Swapping either side shifts the
     * data and gives wrong values.
     */
    protected TerminalBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    /**
     * The static CREATOR that Android uses to rebuild terminals from a Parcel. newArray only sizes
     * an empty array.
     */
    public static final Creator<TerminalBean> CREATOR = new Creator<TerminalBean>() {
        @Override
        public TerminalBean createFromParcel(Parcel in) {
            return new TerminalBean(in);
        }

        @Override
        public TerminalBean[] newArray(int size) {
            return new TerminalBean[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * The name is what the chooser lists.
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
