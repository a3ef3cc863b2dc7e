/*
 * Parcelable.Creator that rebuilds an Album through its Parcel constructor, and allocates Album
 * arrays of the requested size.
 */
package app.filepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.ess.filepicker.model.Album;

public final class AlbumCreator implements Parcelable.Creator {
    /**
     * {@inheritDoc}
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        return new Album(source);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object[] newArray(int size) {
        return new Album[size];
    }
}
