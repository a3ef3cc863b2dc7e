// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the bytes an extractor
// reads.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface ExtractorInput {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
