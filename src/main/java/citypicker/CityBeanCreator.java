/*
 * Parcelable creator that rebuilds CityBean objects from a Parcel and allocates typed CityBean
 * arrays for unparceling lists.
 */
package citypicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.style.citythreelist.CityBean;

/**
 * 从 Parcel 创建 CityBean
 */
public final class CityBeanCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new CityBean(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CityBean[size];
    }
}
