// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: only the
// members this app uses.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * A MAX banner view. No creative is served here: loading always succeeds and the (empty) banner
 * is shown at once.
 */
public class MaxAdView extends RelativeLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        setVisibility(VISIBLE);
    }
}
