// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): how long to wait before a
// failed load is tried again.
package com.google.android.exoplayer2.upstream;

public interface LoadErrorHandlingPolicy {
    int getMinimumLoadableRetryCount(int dataType);
}
