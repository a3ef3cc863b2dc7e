// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the track selector's
// orderings and its settings, under the shrunk names a and b the project's kind-switches call: a
// orders ascending, b descending; Parameters and SelectionOverride are rebuilt from a Bundle.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class DefaultTrackSelector {
    private DefaultTrackSelector() {
    }

    public static int a(Integer first, Integer second) {
        return Integer.compare(first, second);
    }

    public static int b(Integer first, Integer second) {
        return Integer.compare(second, first);
    }

    public static final class Parameters implements Bundleable {
        public final int maxVideoWidth;
        public final int maxVideoHeight;

        public Parameters(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
        }

        public static Parameters b(Bundle bundle) {
            return new Parameters(bundle.getInt("maxVideoWidth", Integer.MAX_VALUE), bundle.getInt("maxVideoHeight", Integer.MAX_VALUE));
        }
    }

    public static final class SelectionOverride implements Bundleable {
        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int[] tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }

        public static SelectionOverride a(Bundle bundle) {
            int[] tracks = bundle.getIntArray("tracks");
            return new SelectionOverride(bundle.getInt("groupIndex", -1), tracks != null ? tracks : new int[0]);
        }
    }
}
