// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the default cache key
// under the shrunk name a_2.a the project's kind-switch calls: the DataSpec's own key, else its
// uri.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class a_2 {
    private a_2() {
    }

    public static String a(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
