// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which no registry here serves: only the members
// this app uses.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
