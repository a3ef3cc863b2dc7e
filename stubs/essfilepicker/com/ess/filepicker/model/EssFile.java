// Stand-in for EssFilePicker (com.github.imLibo:FilePicker, package com.ess.filepicker; not
// served): one file or folder on the device, as the picker lists it.
package com.ess.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EssFile implements Parcelable {
    private final String filePath;
    private final String mimeType;
    private final boolean checked;

    public EssFile(String filePath, String mimeType, boolean checked) {
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.checked = checked;
    }

    public EssFile(Parcel source) {
        this(source.readString(), source.readString(), source.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(mimeType);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
