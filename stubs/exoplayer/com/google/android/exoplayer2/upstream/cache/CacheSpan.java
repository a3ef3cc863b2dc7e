// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): one cached range of a key.
package com.google.android.exoplayer2.upstream.cache;

public class CacheSpan {
    public final String key;
    public final long position;
    public final long length;
    public final long lastTouchTimestamp;

    public CacheSpan(String key, long position, long length, long lastTouchTimestamp) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
