package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;

/**
 * The anime details screen's AdMob native-ad load listener (DetailsObserver): a failed load is
 * logged and the native ad container stays empty.
 */
public final class NativeAdLoadListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Timber.d("Native ad failed to load: %s", loadAdError);
    }
}
