// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the track groups of what
// plays; the project only passes it on.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
