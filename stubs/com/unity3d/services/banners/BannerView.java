// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which no registry here serves: only the members
// this app uses.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * A Unity banner view. No creative is served here: loading always succeeds and the (empty) banner
 * is shown at once at its size.
 */
public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() {
        return placementId;
    }

    public UnityBannerSize getSize() {
        return size;
    }

    public void load() {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.getWidth() * density));
        setMinimumHeight((int) (size.getHeight() * density));
        setVisibility(VISIBLE);
    }

    // An internal step of the SDK, reached only from branches of the merged lambda classes that the
    // SDK itself schedules; with no SDK behind it there is nothing for it to do.
    public static void a(BannerView bannerView) {
    }
}
