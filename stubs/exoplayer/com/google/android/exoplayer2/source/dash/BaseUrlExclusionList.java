// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the order of DASH base
// URLs under the shrunk name a the project's comparator calls: lower priority value first, then
// higher weight.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

public final class BaseUrlExclusionList {
    private BaseUrlExclusionList() {
    }

    public static int a(BaseUrl first, BaseUrl second) {
        int byPriority = Integer.compare(first.priority, second.priority);
        return byPriority != 0 ? byPriority : Integer.compare(second.weight, first.weight);
    }
}
