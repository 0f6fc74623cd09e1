package com.criteo.publisher;

import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.listeners.NativeAdLoader;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not a Criteo class). Built with the live-streaming details view
 * model it is the error consumer of that screen's backend requests (the view model logs them).
 * Built with the anime details screen it is that screen's AdMob native-ad listener: the ad goes
 * into the screen's native ad container.
 */
public final class t0_2 implements Consumer<Throwable>, NativeAd.OnNativeAdLoadedListener {
    public final Object b;

    public t0_2(Object owner) {
        this.b = owner;
    }

    @Override
    public void accept(Throwable error) {
        ((StreamingDetailViewModel) this.b).handleError(error);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.b;
        new NativeAdLoader(activity, null, null, activity.binding, null).onNativeAdLoaded(nativeAd);
    }
}
