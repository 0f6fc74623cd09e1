// Stand-in for InMobi (com.inmobi.monetization:inmobi-ads-kotlin), which no registry here serves:
// only the members this app uses.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    /** error is null when initialization succeeded. */
    void onInitializationComplete(Error error);
}
