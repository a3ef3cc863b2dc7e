// Stand-in for citypickerview (liji.library.dev:citypickerview, not served): com.lljjcoder.bean.CityBean. Its
// Parcelable creator is the project's app.region.bean.CityBeanCreator.
package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A city of the picker: id and name. */
public class CityBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.region.bean.CityBeanCreator();

    public String id;
    public String name;

    public CityBean(Parcel source) {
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
