// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which no
// registry here serves: only the members this app uses.
package com.google.ads.interactivemedia.v3.api;

/** One event in an ad's life, as the ads manager reports it to its listeners. */
public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    enum AdEventType {
        ALL_ADS_COMPLETED,
        COMPLETED,
        FIRST_QUARTILE,
        MIDPOINT,
        THIRD_QUARTILE,
        SKIPPED,
        STARTED,
        LOADED,
        AD_PROGRESS,
        AD_BREAK_ENDED,
        AD_PERIOD_STARTED,
        AD_PERIOD_ENDED
    }
}
