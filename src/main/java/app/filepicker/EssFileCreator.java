/*
 * Parcelable.Creator that rebuilds an EssFile through its Parcel constructor, and allocates
 * EssFile arrays of the requested size.
 */
package app.filepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.ess.filepicker.model.EssFile;

public final class EssFileCreator implements Parcelable.Creator {
    /**
     * {@inheritDoc}
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        return new EssFile(source);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object[] newArray(int size) {
        return new EssFile[size];
    }
}
