/*
 * Keeps the fragment's fullScreenAd field in step with a full-screen ad's lifecycle. The field is
 * cleared when the ad closes or fails to show, so the fragment does not keep an ad that has
 * already been used.
 */
package app.vallevo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final CommentsFragment.EpisodeViewHolder holder;

    public FullScreenAdCallback(CommentsFragment.EpisodeViewHolder episodeViewHolder) {
        super();
        this.holder = episodeViewHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        CommentsFragment commentsFragment = this.holder.outer;
        commentsFragment.fullScreenAd = null;
        // Only dismissal requests a new ad; a failed show clears the field without reloading.
        commentsFragment.reloadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        this.holder.outer.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }
}
