// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): forced track choices,
// rebuilt from a Bundle under the shrunk name a the project's kind-switch calls.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;

public final class TrackSelectionOverrides implements Bundleable {
    public final ArrayList<TrackSelectionOverride> overrides;

    public TrackSelectionOverrides(ArrayList<TrackSelectionOverride> overrides) {
        this.overrides = overrides;
    }

    public static TrackSelectionOverrides a(Bundle bundle) {
        ArrayList<TrackSelectionOverride> overrides = new ArrayList<>();
        ArrayList<Bundle> items = bundle.getParcelableArrayList("overrides");
        if (items != null) {
            for (Bundle item : items) {
                overrides.add(TrackSelectionOverride.a(item));
            }
        }
        return new TrackSelectionOverrides(overrides);
    }

    public static final class TrackSelectionOverride implements Bundleable {
        public final int groupIndex;
        public final int[] trackIndices;

        public TrackSelectionOverride(int groupIndex, int[] trackIndices) {
            this.groupIndex = groupIndex;
            this.trackIndices = trackIndices;
        }

        public static TrackSelectionOverride a(Bundle bundle) {
            int[] tracks = bundle.getIntArray("trackIndices");
            // A missing index array gives an empty one here and a missing group gives -1;
            // ExoPlayer's fromBundle throws instead, since it requires both.
            return new TrackSelectionOverride(bundle.getInt("groupIndex", -1), tracks != null ? tracks : new int[0]);
        }
    }
}
