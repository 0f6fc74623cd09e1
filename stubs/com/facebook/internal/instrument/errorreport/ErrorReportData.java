// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core), which cannot run here: only the
// members this app uses.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportData implements Comparable<ErrorReportData> {
    private final Long timestamp;

    public ErrorReportData(Long timestamp) {
        this.timestamp = timestamp;
    }

    /** Newest first; a report without a time comes last. */
    @Override
    public int compareTo(ErrorReportData other) {
        if (timestamp == null) return -1;
        if (other.timestamp == null) return 1;
        return other.timestamp.compareTo(timestamp);
    }
}
