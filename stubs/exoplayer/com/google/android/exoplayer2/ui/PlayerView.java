// Stand-in for ExoPlayer 2.x UI (com.google.android.exoplayer:exoplayer-ui, not served): shows the
// player's video in a SurfaceView, with a play/pause button in the middle; a tap plays or pauses.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private final ImageView playButton;
    private Player player;
    private final Player.EventListener stateListener = new Player.EventListener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updateButton();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updateButton();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        playButton = new ImageView(context);
        addView(playButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A tap here plays or pauses the player directly; ExoPlayer's PlayerView instead shows or
        // hides its playback controls on a tap.
        setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
            updateButton();
        });
        updateButton();
    }

    /**
     * Unlike ExoPlayer's, this setPlayer does not check that it runs on the main thread or that
     * the player's application looper is the main one.
     */
    public void setPlayer(Player newPlayer) {
        if (player == newPlayer) {
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        if (player != null) {
            player.removeListener(stateListener);
            player.setVideoSurfaceHolder(null);
        }
        player = newPlayer;
        if (newPlayer != null) {
            newPlayer.addListener(stateListener);
            newPlayer.setVideoSurfaceHolder(holder);
        }
        updateButton();
    }

    public Player getPlayer() {
        return player;
    }

    private void updateButton() {
        boolean playing = player != null && player.isPlaying();
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setEnabled(player != null);
    }
}
