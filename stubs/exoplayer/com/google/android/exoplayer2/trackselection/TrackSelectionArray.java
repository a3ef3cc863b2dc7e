// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the selected tracks; the
// project only passes it on.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;

    public TrackSelectionArray(int length) {
        this.length = length;
    }
}
