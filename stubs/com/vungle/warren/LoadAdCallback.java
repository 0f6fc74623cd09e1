// Stand-in for Vungle (com.vungle:publisher-sdk-android 6.x), which no registry here serves: only the
// members this app uses.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
