// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the callers.
package com.amap.api.services.core;

/** A failed search request, and the result codes searches report. */
public class AMapException extends Exception {
    /** Result code of a search that succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Result code of a search that had no data to search (the data file could not be read). */
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1801;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
