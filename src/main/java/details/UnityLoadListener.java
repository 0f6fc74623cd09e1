package details;

import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

/** The film details screen's Unity rewarded unit: loaded in advance, shown later by the watch-ads button. */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Timber.d("Unity rewarded %s loaded", placementId);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Timber.d("Unity rewarded %s failed: %s", placementId, message);
    }
}
