// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), which cannot run here: only the members
// this app's merged callbacks use (the SDK's own obfuscated names). It sends nothing anywhere.
package com.appsflyer.internal;

/** The result of a remote-config update. */
public final class AFf1oSDK {
}
