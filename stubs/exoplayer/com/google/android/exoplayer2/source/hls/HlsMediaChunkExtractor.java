// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): reads the samples of one
// HLS segment.
package com.google.android.exoplayer2.source.hls;

public interface HlsMediaChunkExtractor {
    boolean isReusable();
}
