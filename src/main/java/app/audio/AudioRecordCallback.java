package app.audio;

/**
 * The recording popup of a VoiceComponent, as AudioRecordManager sees it.
 */
public interface AudioRecordCallback {
}
