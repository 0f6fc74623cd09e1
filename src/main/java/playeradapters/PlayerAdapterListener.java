package playeradapters;

import com.google.android.exoplayer2.source.ads.AdsLoader;

import app.media.MediaLink;

/**
 * Told about the item being played: prepared, progress (position in milliseconds) and completed,
 * and, as an ads loader's listener, about its ads.
 */
public interface PlayerAdapterListener extends AdsLoader.EventListener {

    void onMediaPrepared(MediaLink model);

    void onProgress(MediaLink model, long position);

    void onMediaCompleted(MediaLink model);
}
