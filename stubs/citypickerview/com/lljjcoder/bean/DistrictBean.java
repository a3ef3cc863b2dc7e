// Stand-in for citypickerview (liji.library.dev:citypickerview, not served): com.lljjcoder.bean.DistrictBean. Its
// Parcelable creator is the project's app.region.bean.DistrictBeanCreator.
package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A district of the picker: id and name. */
public class DistrictBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.region.bean.DistrictBeanCreator();

    public String id;
    public String name;

    public DistrictBean(Parcel source) {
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
