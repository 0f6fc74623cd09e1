// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk), which no registry here
// serves: only the members this app uses.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController extends DTBAdMRAIDController {
    // An internal step of the SDK, reached only from a branch of a merged lambda class that the SDK
    // itself schedules; with no ad served there is nothing for it to do.
    public static void e(DTBAdMRAIDInterstitialController controller) {
    }

    // An internal step of the SDK, reached only from a branch of a merged lambda class that the SDK
    // itself schedules; with no ad served there is nothing for it to do.
    public static void f(DTBAdMRAIDInterstitialController controller) {
    }

    // An internal step of the SDK, reached only from a branch of a merged lambda class that the SDK
    // itself schedules; with no ad served there is nothing for it to do.
    public static void g(DTBAdMRAIDInterstitialController controller) {
    }
}
