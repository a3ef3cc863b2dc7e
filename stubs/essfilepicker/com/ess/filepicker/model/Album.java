// Stand-in for EssFilePicker (com.github.imLibo:FilePicker, package com.ess.filepicker; not
// served): one picture album (a MediaStore bucket), under the shrunk names the project reads: a =
// id, b = cover path, c = name, d = number of pictures; e is the id of the album that holds
// everything.
package com.ess.filepicker.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

public class Album implements Parcelable {
    public static final String e = String.valueOf(-1);
    /** Column of an album cursor that holds the number of pictures. */
    public static final String COLUMN_COUNT = "count";

    public final String a;
    public final String b;
    public final String c;
    public final long d;

    public Album(String id, String coverPath, String displayName, long count) {
        this.a = id;
        this.b = coverPath;
        this.c = displayName;
        this.d = count;
    }

    public Album(Parcel source) {
        this(source.readString(), source.readString(), source.readString(), source.readLong());
    }

    /** The album at the cursor's current row (bucket id, cover path, bucket name, count). */
    public static Album b(Cursor cursor) {
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeLong(d);
    }
}
