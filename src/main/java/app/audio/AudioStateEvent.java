package app.audio;

/**
 * A recorder state change sent to AudioRecordManager's stateListener. finished is TRUE when the
 * press that drove the recording has ended.
 */
public final class AudioStateEvent {
    public Boolean finished;
    public int state;
}
