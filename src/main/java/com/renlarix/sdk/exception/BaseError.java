package com.renlarix.sdk.exception;

/**
 * An ad request's failure, as the ad controller receives it.
 */
public class BaseError extends Exception {
    public BaseError(String message) {
        super(message);
    }
}
