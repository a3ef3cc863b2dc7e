// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): slow-motion segments of a
// video; Segment.b, under the shrunk name the project's comparator calls, orders them by start,
// then end.
package com.google.android.exoplayer2.metadata.mp4;

public final class SlowMotionData {
    private SlowMotionData() {
    }

    public static final class Segment {
        public final long startTimeMs;
        public final long endTimeMs;
        public final int speedDivisor;

        public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.speedDivisor = speedDivisor;
        }

        public static int b(Segment first, Segment second) {
            int byStart = Long.compare(first.startTimeMs, second.startTimeMs);
            return byStart != 0 ? byStart : Long.compare(first.endTimeMs, second.endTimeMs);
        }
    }
}
