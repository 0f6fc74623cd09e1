// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry
// here serves: only the members this app uses.
package com.facebook.ads;

/** An ad the listener callbacks name. */
public interface Ad {
    void loadAd();
}
