// Stand-in for citypickerview (liji.library.dev:citypickerview, not served): com.lljjcoder.style.citythreelist.CityBean. Its
// Parcelable creator is the project's citypicker.CityBeanCreator.
package com.lljjcoder.style.citythreelist;

import android.os.Parcel;
import android.os.Parcelable;

/** A place of the three-level city list: id and name. */
public class CityBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new citypicker.CityBeanCreator();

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
