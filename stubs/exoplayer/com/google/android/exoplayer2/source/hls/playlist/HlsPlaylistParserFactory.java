// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): makes the parsers of HLS
// playlists.
package com.google.android.exoplayer2.source.hls.playlist;

public interface HlsPlaylistParserFactory {
    Object createPlaylistParser();
}
