// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): why playback failed.
package com.google.android.exoplayer2;

/**
 * Unlike ExoPlayer's, it has no timestampMs and is not Bundleable.
 */
public class PlaybackException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_DECODING_FAILED = 4001;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
