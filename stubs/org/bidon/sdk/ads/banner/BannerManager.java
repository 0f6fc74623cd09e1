// Stand-in for Bidon (org.bidon:bidon-sdk), which Appodeal uses and no registry here serves: only
// the members this app uses.
package org.bidon.sdk.ads.banner;

import android.app.Activity;

public class BannerManager {
    // An internal step of the SDK, reached only from a branch of a merged lambda class that the SDK
    // itself schedules; with no banner loaded there is nothing for it to show.
    public static void c(BannerManager manager, Activity activity) {
    }
}
