// Stand-in for Facebook app events (com.facebook.android:facebook-core), which cannot run here: only the
// members this app's merged callbacks use. Nothing is sent anywhere.
package com.facebook.appevents;

public final class AppEvent {
    private final String name;

    public AppEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
