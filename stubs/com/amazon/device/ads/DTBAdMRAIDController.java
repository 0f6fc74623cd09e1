// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk), which no registry here
// serves: only the members this app uses.
package com.amazon.device.ads;

/** Runs an APS ad's MRAID creative in a web view. */
public abstract class DTBAdMRAIDController {
    // An internal step of the SDK, reached only from a branch of a merged lambda class that the SDK
    // itself schedules; with no ad served there is nothing for it to do.
    public static void b(DTBAdMRAIDController controller, String script) {
    }

    // An internal step of the SDK, reached only from a branch of a merged lambda class that the SDK
    // itself schedules; with no ad served there is nothing for it to do.
    public static void c(DTBAdMRAIDController controller) {
    }
}
