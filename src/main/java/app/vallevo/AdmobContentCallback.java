package app.vallevo;

import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import app.ads.AdmobRewardedSlot;

/**
 * Full-screen callback of a latest episode's AdMob rewarded ad (ui.browse.RewardAdClickListener):
 * clears the screen's used ad and loads the next one.
 */
public final class AdmobContentCallback extends AdmobRewardedSlot {

    public AdmobContentCallback(EpisodeDetailsActivity activity) {
        super(activity, activity.settingsManager, ad -> activity.rewardedAd = ad);
    }
}
