// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core), which cannot run here: only the
// members this app uses.
package com.facebook.internal.instrument.anrreport;

import com.facebook.internal.instrument.InstrumentData;

public final class ANRHandler {
    private ANRHandler() {
    }

    /** The SDK's comparator of ANR reports. */
    public static int a(InstrumentData first, InstrumentData second) {
        return first.compareData(second);
    }
}
