// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / -runtime), which
// no registry here serves: only the members this app's merged callbacks use (runtime internals keep the
// short names the app calls them by). Nothing is sent anywhere: events are kept in memory.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkScheduler {
    final Map<TransportContext, Integer> scheduled = new LinkedHashMap<>();

    /** Schedules an upload attempt for the context (the runtime's schedule); none runs here. */
    public synchronized void b(TransportContext transportContext, int attemptNumber) {
        scheduled.put(transportContext, attemptNumber);
    }
}
