// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the ad breaks of what
// plays, rebuilt from a Bundle under the shrunk names a (as the project's kind-switch calls them).
package com.google.android.exoplayer2.source.ads;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class AdPlaybackState implements Bundleable {
    public final int adGroupCount;

    public AdPlaybackState(int adGroupCount) {
        this.adGroupCount = adGroupCount;
    }

    public static AdPlaybackState a(Bundle bundle) {
        return new AdPlaybackState(bundle.getInt("adGroupCount"));
    }

    public static final class AdGroup implements Bundleable {
        public final long timeUs;
        public final int count;

        public AdGroup(long timeUs, int count) {
            this.timeUs = timeUs;
            this.count = count;
        }

        public static AdGroup a(Bundle bundle) {
            return new AdGroup(bundle.getLong("timeUs"), bundle.getInt("count"));
        }
    }
}
