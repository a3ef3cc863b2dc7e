// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the eviction order under
// the shrunk name a the project's comparator calls: least recently touched first, then by key and
// position.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor {
    private LeastRecentlyUsedCacheEvictor() {
    }

    public static int a(CacheSpan first, CacheSpan second) {
        if (first.lastTouchTimestamp != second.lastTouchTimestamp) {
            return Long.compare(first.lastTouchTimestamp, second.lastTouchTimestamp);
        }
        int byKey = first.key.compareTo(second.key);
        return byKey != 0 ? byKey : Long.compare(first.position, second.position);
    }
}
