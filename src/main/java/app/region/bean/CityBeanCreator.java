/*
 * Parcelable.Creator that rebuilds a CityBean through its Parcel constructor, and allocates
 * CityBean arrays of the requested size.
 */
package app.region.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.bean.CityBean;

public final class CityBeanCreator implements Parcelable.Creator {
    /**
     * {@inheritDoc}
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        return new CityBean(source);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object[] newArray(int size) {
        return new CityBean[size];
    }
}
