// Stand-in for IronSource / LevelPlay (com.ironsource.sdk:mediationsdk), which no registry here
// serves: only the members this app uses.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * An IronSource banner (IronSource.createBanner). No creative is served here: loading always
 * succeeds and the (empty) banner is shown at once at its size.
 */
public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
        setVisibility(GONE);
    }

    void show() {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.getWidth() * density));
        setMinimumHeight((int) (size.getHeight() * density));
        setVisibility(VISIBLE);
    }
}
