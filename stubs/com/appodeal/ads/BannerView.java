// Stand-in for Appodeal (com.appodeal.ads.sdk:core), which no registry here serves: only the
// members this app uses.
package com.appodeal.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Appodeal's banner view (Appodeal.getBannerView). No creative is served here: showing it always
 * succeeds and the (empty) banner is shown at once at the standard 320x50 size.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    void show() {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (320 * density));
        setMinimumHeight((int) (50 * density));
        setVisibility(VISIBLE);
    }
}
