// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): title and artist of what
// plays. The project only passes it through listener callbacks.
package com.google.android.exoplayer2;

public class MediaMetadata {
    public CharSequence title;
    public CharSequence artist;
}
