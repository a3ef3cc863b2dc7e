// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): shifts sample timestamps
// so that a stream starts at a given time.
package com.google.android.exoplayer2.util;

public final class TimestampAdjuster {
    private final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }
}
