// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), which cannot run here: only the members
// this app's merged callbacks use (the SDK's own obfuscated names). It sends nothing anywhere.
package com.appsflyer.internal;

/** The SDK's remote-config and task runner; its deferred steps have nothing to send here. */
public class AFb1tSDK {
    AFf1oSDK lastResult;

    public static void a(AFd1pSDK task) {
        task.done = true;
    }

    public static void c(AFb1tSDK runner, AFf1oSDK result) {
        runner.lastResult = result;
    }

    public static void e(AFb1tSDK runner) {
        runner.lastResult = null;
    }
}
