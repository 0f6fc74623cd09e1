// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / -runtime), which
// no registry here serves: only the members this app's merged callbacks use (runtime internals keep the
// short names the app calls them by). Nothing is sent anywhere: events are kept in memory.
package com.google.android.datatransport;

public final class Event<T> {
    private final T payload;

    private Event(T payload) {
        this.payload = payload;
    }

    public static <T> Event<T> ofData(T payload) {
        return new Event<>(payload);
    }

    public T getPayload() {
        return payload;
    }
}
