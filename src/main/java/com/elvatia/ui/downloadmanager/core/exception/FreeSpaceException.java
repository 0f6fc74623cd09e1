package com.elvatia.ui.downloadmanager.core.exception;

/** Not enough free space in the target folder for the download. */
public class FreeSpaceException extends Exception {
    public FreeSpaceException() {
    }

    public FreeSpaceException(String message) {
        super(message);
    }
}
