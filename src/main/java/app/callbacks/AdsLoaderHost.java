package app.callbacks;

import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * A screen that owns an ads loader and hands it to its media sources (through AdsLoaderProvider2).
 */
public interface AdsLoaderHost {
    AdsLoader getAdsLoader();
}
