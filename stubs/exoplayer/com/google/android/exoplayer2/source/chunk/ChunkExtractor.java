// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): reads the samples of one
// chunk; Factory makes one per track.
package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.List;

public interface ChunkExtractor {
    Format trackFormat();

    interface Factory {
        ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventMessageTrack, List captionFormats, TrackOutput trackOutput);
    }
}
