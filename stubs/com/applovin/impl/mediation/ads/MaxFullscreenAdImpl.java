// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: only the
// members this app uses.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    // An internal step of the SDK, reached only from branches of the merged lambda classes that the SDK
    // itself schedules; with no SDK behind it there is nothing for it to do.
    public static void m(MaxFullscreenAdImpl ad, String adUnitId) {
    }
}
