// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: only the
// members this app uses.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    // Internal mapping steps of the SDK, reached only from branches of the merged lambda classes that
    // the SDK itself schedules. The value they map (an SDK-internal type) is taken as an Object and,
    // with no SDK behind it, passed through unchanged.
    public static Object b(AppLovinNativeAdImpl ad, Object value) {
        return value;
    }

    public static Object x(Object value) {
        return value;
    }
}
