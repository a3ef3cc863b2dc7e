// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the size of a video,
// rebuilt from a Bundle under the shrunk name a the project's kind-switch calls.
package com.google.android.exoplayer2.video;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class VideoSize implements Bundleable {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static VideoSize a(Bundle bundle) {
        return new VideoSize(bundle.getInt("width"), bundle.getInt("height"));
    }
}
