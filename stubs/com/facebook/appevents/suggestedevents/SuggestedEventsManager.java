// Stand-in for Facebook app events (com.facebook.android:facebook-core), which cannot run here: only the
// members this app's merged callbacks use. Nothing is sent anywhere.
package com.facebook.appevents.suggestedevents;

public final class SuggestedEventsManager {
    private static boolean enabled;

    private SuggestedEventsManager() {
    }

    /** The SDK's deferred enable. */
    public static void a() {
        enabled = true;
    }
}
