package app.attachment;

/**
 * Two notifications: a boolean recording state change and a delete request.
 */
public interface RecordCallback {
    void onRecordingChanged(boolean recording);
    void delete();
}
