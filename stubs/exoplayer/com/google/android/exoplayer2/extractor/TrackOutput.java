// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): where an extractor puts
// one track's samples.
package com.google.android.exoplayer2.extractor;

public interface TrackOutput {
    void format(com.google.android.exoplayer2.Format format);
}
