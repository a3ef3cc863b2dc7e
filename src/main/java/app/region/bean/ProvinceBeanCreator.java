/*
 * Parcelable.Creator that rebuilds a ProvinceBean through its Parcel constructor, and allocates
 * ProvinceBean arrays of the requested size.
 */
package app.region.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.bean.ProvinceBean;

public final class ProvinceBeanCreator implements Parcelable.Creator {
    /**
     * {@inheritDoc}
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        return new ProvinceBean(source);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object[] newArray(int size) {
        return new ProvinceBean[size];
    }
}
