// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry
// here serves: only the members this app uses.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    // Nothing to start: the ads work without it.
    public static void initialize(Context context) {
    }
}
