// Stand-in for the AMap location SDK (com.amap.api:location, not served): fence.GeoFence. The
// project only passes fences through Bundles, so this holds the fence's id.
package com.amap.api.fence;

import android.os.Parcel;
import android.os.Parcelable;

/** A geographic fence, as passed between parts of the fence client. */
public class GeoFence implements Parcelable {
    private final String fenceId;

    public GeoFence(String fenceId) {
        this.fenceId = fenceId;
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof GeoFence && java.util.Objects.equals(fenceId, ((GeoFence) o).fenceId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(fenceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fenceId);
    }

    public static final Creator<GeoFence> CREATOR = new Creator<GeoFence>() {
        @Override
        public GeoFence createFromParcel(Parcel source) {
            return new GeoFence(source.readString());
        }

        @Override
        public GeoFence[] newArray(int size) {
            return new GeoFence[size];
        }
    };
}
