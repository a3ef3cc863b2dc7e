// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): an HLS segment extractor
// using the platform's MediaParser; a is its factory under the shrunk name the project's
// kind-switch calls. It holds what it was made from.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

public final class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    public final Uri uri;
    public final Format format;
    public final List muxedCaptionFormats;
    public final TimestampAdjuster timestampAdjuster;

    public MediaParserHlsMediaChunkExtractor(Uri uri, Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster) {
        this.uri = uri;
        this.format = format;
        this.muxedCaptionFormats = muxedCaptionFormats;
        this.timestampAdjuster = timestampAdjuster;
    }

    public static HlsMediaChunkExtractor a(Uri uri, Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map responseHeaders, ExtractorInput sniffingExtractorInput) {
        return new MediaParserHlsMediaChunkExtractor(uri, format, muxedCaptionFormats, timestampAdjuster);
    }

    @Override
    public boolean isReusable() {
        return false;
    }
}
