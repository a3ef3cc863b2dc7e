// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): ID3 tag decoding:
// FramePredicate chooses which frames to decode, and a, under the shrunk name the project's
// kind-switch calls, is the predicate that takes every frame.
package com.google.android.exoplayer2.metadata.id3;

public final class Id3Decoder {
    private Id3Decoder() {
    }

    public static boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        return true;
    }

    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
