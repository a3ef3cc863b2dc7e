// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the default reactions of
// Player.EventListener under the shrunk name a0_2, as PlayerListenerBridge calls them: each is what
// a listener does when it doesn't handle that event, which is nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Every body here is empty, unlike ExoPlayer, where the default onIsLoadingChanged passes its
 * value on to onLoadingChanged; a listener that overrides only onLoadingChanged is told of loading
 * changes there but not through this stub.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static void a(Player.EventListener listener, Player.Commands availableCommands) {
    }

    public static void b(Player.EventListener listener, Player player, Player.Events events) {
    }

    public static void c(Player.EventListener listener, boolean isLoading) {
    }

    public static void d(Player.EventListener listener, boolean isPlaying) {
    }

    public static void e(Player.EventListener listener, boolean isLoading) {
    }

    public static void f(Player.EventListener listener, long maxSeekToPreviousPositionMs) {
    }

    public static void g(Player.EventListener listener, MediaItem mediaItem, int reason) {
    }

    public static void h(Player.EventListener listener, MediaMetadata mediaMetadata) {
    }

    public static void i(Player.EventListener listener, boolean playWhenReady, int reason) {
    }

    public static void j(Player.EventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void l(Player.EventListener listener, int suppressionReason) {
    }

    public static void m(Player.EventListener listener, PlaybackException error) {
    }

    public static void n(Player.EventListener listener, PlaybackException error) {
    }

    public static void o(Player.EventListener listener, boolean playWhenReady, int playbackState) {
    }

    public static void p(Player.EventListener listener, MediaMetadata mediaMetadata) {
    }

    public static void q(Player.EventListener listener, int reason) {
    }

    public static void r(Player.EventListener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public static void s(Player.EventListener listener, int repeatMode) {
    }

    public static void t(Player.EventListener listener, long seekBackIncrementMs) {
    }

    public static void u(Player.EventListener listener, long seekForwardIncrementMs) {
    }

    public static void v(Player.EventListener listener) {
    }

    public static void w(Player.EventListener listener, boolean shuffleModeEnabled) {
    }

    public static void x(Player.EventListener listener, Timeline timeline, int reason) {
    }

    public static void y(Player.EventListener listener, TrackSelectionParameters trackSelectionParameters) {
    }

    public static void z(Player.EventListener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void A(Player.EventListener listener, TracksInfo tracksInfo) {
    }
}
