// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the key a load is cached
// under.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);
}
