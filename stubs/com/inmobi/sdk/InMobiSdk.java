// Stand-in for InMobi (com.inmobi.monetization:inmobi-ads-kotlin), which no registry here serves:
// only the members this app uses.
package com.inmobi.sdk;

public final class InMobiSdk {
    // The SDK's step that reports the end of initialization: no message means success.
    public static void c(SdkInitializationListener listener, String errorMessage) {
        listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
    }
}
