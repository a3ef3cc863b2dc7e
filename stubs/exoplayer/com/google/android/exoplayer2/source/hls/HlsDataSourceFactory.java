// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): makes the data sources an
// HLS stream is read from.
package com.google.android.exoplayer2.source.hls;

public interface HlsDataSourceFactory {
    Object createDataSource(int dataType);
}
