// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): what to load: a uri and,
// optionally, the key it is cached under.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;
    public final String key;

    public DataSpec(Uri uri) {
        this(uri, null);
    }

    public DataSpec(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
