// Stand-in for Vungle (com.vungle:publisher-sdk-android 6.x), which no registry here serves: only the
// members this app uses.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCachePlacement(String placementId);
}
