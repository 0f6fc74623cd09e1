package com.elvatia.ui.downloadmanager.core.exception;

/** An HTTP answer that is not a success; responseCode is the status code (0 when none came). */
public class HttpException extends Exception {
    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
