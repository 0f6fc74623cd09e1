// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core), which cannot run here: only the
// members this app uses.
package com.facebook.internal.instrument;

public final class InstrumentData {
    private final Long timestamp;

    public InstrumentData(Long timestamp) {
        this.timestamp = timestamp;
    }

    /** Orders reports newest first, as the SDK does; a report without a time comes last. */
    public int compareData(InstrumentData other) {
        if (timestamp == null) return -1;
        if (other.timestamp == null) return 1;
        return other.timestamp.compareTo(timestamp);
    }
}
