// Stand-in for Wortise (com.wortise:android-sdk), which no registry here serves: only the members
// this app uses.
package com.wortise.ads;

import android.content.Context;

public final class WortiseSdk {
    // Nothing to fetch for the asset key: the ads work without it.
    public static void initialize(Context context, String assetKey) {
    }
}
