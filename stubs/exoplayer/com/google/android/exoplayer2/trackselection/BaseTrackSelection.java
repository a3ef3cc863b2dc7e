// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the order of formats under
// the shrunk name a the project's comparator calls: higher bitrate first.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public final class BaseTrackSelection {
    private BaseTrackSelection() {
    }

    public static int a(Format first, Format second) {
        return Integer.compare(second.bitrate, first.bitrate);
    }
}
