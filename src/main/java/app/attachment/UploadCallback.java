/*
 * Outcome of an upload: an exception on failure, or the upload JSON and photo-mode flag.
 */
package app.attachment;

public interface UploadCallback {
    void error(Exception exception);
    void onUploaded(String json, boolean isPhotoMode);
}
