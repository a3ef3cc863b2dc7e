package com.draletia.yiquantong.core.exception;

/**
 * The server requires a newer app: the message is the update's description, with the version
 * and the download url.
 */
public class ForceUpdateException extends RuntimeException {
    private final String version;
    private final String url;

    public ForceUpdateException(String content, String version, String url) {
        super(content);
        this.version = version;
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
