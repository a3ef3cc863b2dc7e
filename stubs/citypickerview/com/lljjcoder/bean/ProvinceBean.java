// Stand-in for citypickerview (liji.library.dev:citypickerview, not served): com.lljjcoder.bean.ProvinceBean. Its
// Parcelable creator is the project's app.region.bean.ProvinceBeanCreator.
package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A province of the picker: id and name. */
public class ProvinceBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.region.bean.ProvinceBeanCreator();

    public String id;
    public String name;

    public ProvinceBean(Parcel source) {
        id = source.readString();
        name = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
