/*
 * Handles full-screen events for a rewarded ad on the anime details screen and keeps that screen's
 * rewardedAd field current. A failed show only drops the reference, while a dismissal drops it and
 * loads a fresh rewarded ad, whose result goes to AnimeRewardedLoadCallback.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardedAdCallback extends FullScreenContentCallback {

    public final AnimeDetailsActivity activity;

    public AnimeRewardedAdCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
        // Clearing the field means the screen no longer holds an ad that cannot be shown.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed; a new rewarded ad is requested.
        activity.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from preferences on each reload, so a changed id takes effect on
        // the next load.
        RewardedAd.load(activity, activity.appSettings.getPrefs().getRewardedAdUnitId(), adRequest,
                new AnimeRewardedLoadCallback(activity));
    }
}
