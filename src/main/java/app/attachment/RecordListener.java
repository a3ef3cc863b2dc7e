package app.attachment;

/**
 * Three calls named startRecode, finishRecode with a url, and needPermission.
 */
public interface RecordListener {
    void startRecode();
    void finishRecode(String url);
    void needPermission();
}
