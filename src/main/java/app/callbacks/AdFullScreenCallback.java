/*
 * Resumes playback once a full-screen ad goes away, with kind choosing how. Kind 0 restarts an
 * episode in the player from the stored callback's source and position. Any other kind hands its
 * owner and media to PlayerMediaAdapter.MediaViewHolder.playMedia. Showing the ad only writes a
 * log line, in both kinds.
 */
package app.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.ads.InterstitialLoadCallback;
import app.ads.PlayerMediaAdapter;
import timber.log.Timber;
import app.playback.PlaybackParams;

/**
 * AdMob full-screen callback where kind 0 expects a PlayerInterstitialLoadCallback. Any other kind
 * expects an InterstitialLoadCallback; a mismatch throws ClassCastException on dismissal.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final InterstitialAdLoadCallback callback;

    public AdFullScreenCallback(InterstitialAdLoadCallback interstitialAdLoadCallback, int i) {
        this.kind = i;
        this.callback = interstitialAdLoadCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                PlayerInterstitialLoadCallback loadCallback = (PlayerInterstitialLoadCallback) this.callback;
                // The player's interstitial reference is cleared before playback restarts, so the
                // player no longer holds the dismissed ad.
                loadCallback.player.adMobInterstitial = null;
                Object[] objArr = new Object[0];
                Timber.d("The ad was dismissed.", objArr);
                // A media type equal to the string "1" goes to playEpisode and any other value
                // goes to playAnimeEpisode, both with the same source and position. A null media
                // type throws NullPointerException here.
                if (((PlaybackParams) loadCallback.player.getPlaybackParams()).getMediaType().equals("1")) {
                    loadCallback.player.playEpisode(loadCallback.source, loadCallback.position);
                    return;
                }
                loadCallback.player.playAnimeEpisode(loadCallback.source, loadCallback.position);
                return;
            }
            default: {
                InterstitialLoadCallback serverCallback = (InterstitialLoadCallback) this.callback;
                Object[] objArr2 = new Object[0];
                Timber.d("The ad was dismissed.", objArr2);
                // This kind does no reference cleanup: it only logs and starts the media.
                PlayerMediaAdapter.MediaViewHolder.playMedia(serverCallback.owner, serverCallback.media);
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                Object[] objArr = new Object[0];
                Timber.d("The ad was shown.", objArr);
                return;
            }
            default: {
                Object[] objArr2 = new Object[0];
                Timber.d("The ad was shown.", objArr2);
                return;
            }
        }
    }
}
