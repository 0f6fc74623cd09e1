// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), which cannot run here: only the members
// this app's merged callbacks use (the SDK's own obfuscated names). It sends nothing anywhere.
package com.appsflyer.internal;

/** Listener told when a remote-config update has finished. */
public interface AFf1mSDK {
    void onRemoteConfigUpdateFinished(AFf1oSDK result);
}
