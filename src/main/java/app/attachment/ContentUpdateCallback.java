package app.attachment;

/**
 * Callback a MultiUploadImageView tells when its images change.
 */
public interface ContentUpdateCallback {
}
