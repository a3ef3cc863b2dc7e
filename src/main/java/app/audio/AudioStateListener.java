package app.audio;

/**
 * Receives recorder state changes.
 */
public interface AudioStateListener {
    void onStateChanged(AudioStateEvent event);
}
