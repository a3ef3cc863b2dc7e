/*
 * Implements ExoPlayer's Player.EventListener by handing each callback to a static method of a0_2,
 * passing this listener first and then the callback's arguments unchanged. The class has no
 * fields, so it keeps no state between callbacks. onPlaybackStateChanged is the one override that
 * forwards nothing. Its playback state still leaves through onPlayerStateChanged, which carries it
 * together with playWhenReady.
 */
package app.callbacks2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public final class PlayerListenerBridge implements Player.EventListener {

    /**
     * This is the reason-only overload of the discontinuity callback, and it goes to q. The
     * PositionInfo overload below is also overridden and goes to r, so neither falls back to
     * Player's default body.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {
        a0_2.q(this, reason);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        a0_2.r(this, oldPosition, newPosition, reason);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
        a0_2.a(this, availableCommands);
    }

    /**
     * Passes on the player and its batch of events as received, so whatever the player reports
     * together reaches a0_2 in one call.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        a0_2.b(this, player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        a0_2.c(this, isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        a0_2.d(this, isPlaying);
    }

    /**
     * This is the older loading callback, kept next to onIsLoadingChanged. Each one reaches a0_2
     * through its own method, e and c.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        a0_2.e(this, isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        a0_2.f(this, maxSeekToPreviousPositionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        a0_2.g(this, mediaItem, reason);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        a0_2.h(this, mediaMetadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        a0_2.i(this, playWhenReady, reason);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        a0_2.j(this, playbackParameters);
    }

    /**
     * The body is empty, so this callback sends nothing on. The state value still reaches a0_2
     * through onPlayerStateChanged.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int suppressionReason) {
        a0_2.l(this, suppressionReason);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        a0_2.m(this, error);
    }

    /**
     * Handled apart from onPlayerError: this one goes to n rather than m, with the error passed
     * exactly as received.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        a0_2.n(this, error);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        a0_2.o(this, playWhenReady, playbackState);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        a0_2.p(this, mediaMetadata);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        a0_2.s(this, repeatMode);
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        a0_2.t(this, seekBackIncrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        a0_2.u(this, seekForwardIncrementMs);
    }

    /**
     * This callback has no arguments, so only the listener itself is handed over.
     */
    @Override
    public final void onSeekProcessed() {
        a0_2.v(this);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        a0_2.w(this, shuffleModeEnabled);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        a0_2.x(this, timeline, reason);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        a0_2.y(this, trackSelectionParameters);
    }

    /**
     * This is the older track callback, taking groups and selections. onTracksInfoChanged below
     * carries TracksInfo instead and goes to A.
     */
    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        a0_2.z(this, trackGroups, trackSelections);
    }

    @Override
    public final void onTracksInfoChanged(TracksInfo tracksInfo) {
        a0_2.A(this, tracksInfo);
    }
}
