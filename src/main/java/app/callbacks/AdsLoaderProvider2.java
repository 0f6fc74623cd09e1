/*
 * Hands ExoPlayer an ads loader on request. It ignores the per-item ads configuration and returns
 * whatever the host's getAdsLoader gives at call time.
 */
package app.callbacks;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class AdsLoaderProvider2 implements AdsLoader.Provider {
  public final AdsLoaderHost fragment;

    public AdsLoaderProvider2(AdsLoaderHost fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.exoplayer2.source.ads.AdsLoader.Provider
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        return this.fragment.getAdsLoader();
    }
}
