// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), which cannot run here: only the members
// this app's merged callbacks use (the SDK's own obfuscated names). It sends nothing anywhere.
package com.appsflyer.internal;

/** The SDK's task queue; its deferred steps have nothing to send here. */
public class AFd1oSDK {
    boolean started;

    public static void c(AFd1oSDK queue) {
        queue.started = true;
    }

    public static void d(AFd1oSDK queue) {
        queue.started = false;
    }
}
