package com.elvatia.ui.downloadmanager.core.exception;

/** A download url that cannot be put in normal form (invalid url). */
public class NormalizeUrlException extends Exception {
    public NormalizeUrlException(String message) {
        super(message);
    }

    public NormalizeUrlException(String message, Throwable cause) {
        super(message, cause);
    }
}
