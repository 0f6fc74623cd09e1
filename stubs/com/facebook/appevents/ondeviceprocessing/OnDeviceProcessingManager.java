// Stand-in for Facebook app events (com.facebook.android:facebook-core), which cannot run here: only the
// members this app's merged callbacks use. Nothing is sent anywhere.
package com.facebook.appevents.ondeviceprocessing;

import com.facebook.appevents.AppEvent;

public final class OnDeviceProcessingManager {
    private OnDeviceProcessingManager() {
    }

    /** The SDK's hand-over of an event to the Facebook app: there is none here. */
    public static void a(String applicationId, AppEvent event) {
    }
}
