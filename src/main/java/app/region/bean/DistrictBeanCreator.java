/*
 * Parcelable.Creator that rebuilds a DistrictBean through its Parcel constructor, and allocates
 * DistrictBean arrays of the requested size.
 */
package app.region.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.bean.DistrictBean;

public final class DistrictBeanCreator implements Parcelable.Creator {
    /**
     * {@inheritDoc}
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        return new DistrictBean(source);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object[] newArray(int size) {
        return new DistrictBean[size];
    }
}
