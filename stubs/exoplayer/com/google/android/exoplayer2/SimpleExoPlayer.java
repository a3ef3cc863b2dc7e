// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): the player, built on
// android.media.MediaPlayer. It plays the media items one after another, draws into the surface
// the PlayerView hands it, and reports state changes and errors to its listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final ArrayList<MediaItem> mediaItems = new ArrayList<>();
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addMediaItem(MediaItem mediaItem) {
        mediaItems.add(mediaItem);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare() {
        if (mediaItems.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        if (index >= mediaItems.size()) {
            index = 0;
        }
        open(mediaItems.get(index));
    }

    private void open(MediaItem item) {
        releasePlayer();
        setState(STATE_BUFFERING);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            setState(STATE_READY);
            if (playWhenReady) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            notifyPlaying(false);
            // Moving on to the next item fires no onMediaItemTransition or onPositionDiscontinuity
            // here, unlike ExoPlayer; listeners only see the state go to buffering and back to
            // ready.
            if (index + 1 < mediaItems.size()) {
                index++;
                open(mediaItems.get(index));
            } else {
                setState(STATE_ENDED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new PlaybackException("MediaPlayer error " + what + "/" + extra, null, PlaybackException.ERROR_CODE_DECODING_FAILED));
            return true;
        });
        try {
            player.setDataSource(context, item.uri);
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (Exception e) {
            fail(new PlaybackException("cannot open " + item.uri, e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        }
    }

    private void fail(PlaybackException error) {
        releasePlayer();
        setState(STATE_IDLE);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
            listener.onPlayerErrorChanged(error);
        }
    }

    @Override
    public void play() {
        playWhenReady = true;
        if (state == STATE_READY) {
            start();
        } else if (state == STATE_ENDED) {
            index = 0;
            prepare();
        }
    }

    private void start() {
        mediaPlayer.start();
        notifyPlaying(true);
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (mediaPlayer != null && state == STATE_READY && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            notifyPlaying(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && state == STATE_READY && mediaPlayer.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void release() {
        releasePlayer();
        state = STATE_IDLE;
        listeners.clear();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Only state changes notify here: play() and pause() fire no onPlayWhenReadyChanged and no
     * listener is ever sent onEvents, both of which ExoPlayer sends.
     */
    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (EventListener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    private void notifyPlaying(boolean playing) {
        for (EventListener listener : listeners) {
            listener.onIsPlayingChanged(playing);
        }
    }
}
