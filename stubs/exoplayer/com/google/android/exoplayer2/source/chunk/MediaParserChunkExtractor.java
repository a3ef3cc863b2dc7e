// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): a chunk extractor using
// the platform's MediaParser; a is its factory under the shrunk name the project's kind-switch
// calls. It holds what it was made from.
package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.List;

public final class MediaParserChunkExtractor implements ChunkExtractor {
    public final int trackType;
    public final Format format;
    public final boolean enableEventMessageTrack;
    public final List captionFormats;
    public final TrackOutput trackOutput;

    public MediaParserChunkExtractor(int trackType, Format format, boolean enableEventMessageTrack, List captionFormats, TrackOutput trackOutput) {
        this.trackType = trackType;
        this.format = format;
        this.enableEventMessageTrack = enableEventMessageTrack;
        this.captionFormats = captionFormats;
        this.trackOutput = trackOutput;
    }

    public static ChunkExtractor a(int trackType, Format format, boolean enableEventMessageTrack, List captionFormats, TrackOutput trackOutput) {
        return new MediaParserChunkExtractor(trackType, format, enableEventMessageTrack, captionFormats, trackOutput);
    }

    @Override
    public Format trackFormat() {
        return format;
    }
}
