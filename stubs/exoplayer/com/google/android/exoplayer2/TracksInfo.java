// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the tracks of what plays.
// The project only passes it through listener callbacks; it carries nothing.
package com.google.android.exoplayer2;

public class TracksInfo {
}
