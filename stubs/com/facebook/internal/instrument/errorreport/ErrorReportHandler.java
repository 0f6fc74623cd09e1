// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core), which cannot run here: only the
// members this app uses.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportHandler {
    private ErrorReportHandler() {
    }

    /** The SDK's comparator of error reports. */
    public static int c(ErrorReportData first, ErrorReportData second) {
        return first.compareTo(second);
    }
}
