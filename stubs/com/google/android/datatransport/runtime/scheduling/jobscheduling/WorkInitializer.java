// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / -runtime), which
// no registry here serves: only the members this app's merged callbacks use (runtime internals keep the
// short names the app calls them by). Nothing is sent anywhere: events are kept in memory.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    /** The event store and the work scheduler. */
    public final EventStore b = new EventStore();
    public final WorkScheduler c = new WorkScheduler();
}
