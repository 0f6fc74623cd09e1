// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / -runtime), which
// no registry here serves: only the members this app's merged callbacks use (runtime internals keep the
// short names the app calls them by). Nothing is sent anywhere: events are kept in memory.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public class EventStore {
    final List<TransportContext> activeContexts = new ArrayList<>();

    /** The contexts that still have events waiting (the runtime's loadActiveContexts). */
    public synchronized Iterable<TransportContext> p0() {
        return new ArrayList<>(activeContexts);
    }
}
