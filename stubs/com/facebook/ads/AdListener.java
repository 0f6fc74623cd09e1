// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry
// here serves: only the members this app uses.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
