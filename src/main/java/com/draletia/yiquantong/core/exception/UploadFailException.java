/*
 * An unchecked exception that carries only a message string.
 */
package com.draletia.yiquantong.core.exception;

public class UploadFailException extends RuntimeException {
    public UploadFailException(String message) {
        super(message);
    }
}
