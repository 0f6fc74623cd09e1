/*
 * Shows the rewarded ad of the network named in the settings and starts playback from that ad's
 * callbacks, never directly. The branches are tried in order, and each needs viewAds. Every branch
 * except the Unity one also checks that the activity holds a loaded ad of that network. The ad
 * objects live on the activity and are shared with its loading code. The AdMob and Wortise
 * branches start the next load themselves. The Applovin and Unity branches leave reloading to
 * other code.
 */
package details;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.wortise.ads.rewarded.RewardedAd;

import app.ads.RewardUnlockListener;

/**
 * The subscribe dialog's "watch an ad to play" button on the film details screen: shows the
 * rewarded ad of the network the settings name (AdMob, Applovin, Unity or Wortise, loaded when the
 * screen opened) and plays the film once the ad has been watched. Without viewAds, or with no ad
 * ready, a toast says the ad is not ready and nothing plays.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final boolean viewAds;
    public final Dialog dialog;

    public WatchAdsClickListener(MovieDetailsActivity activity, Media media, boolean viewAds, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.viewAds = viewAds;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Two network names are compared as literals ("Admob", "UnityAds"), and two as string
        // resources, so each must match the settings value exactly.
        String network = activity.config.getSettings().getDefaultRewardedNetworkAds();
        if (viewAds && "Admob".equals(network) && activity.getRewardedAd() != null) {
            // The reward callback drops the shown ad and loads a new one before playing, so a
            // second click cannot show an ad that was already used.
            activity.getRewardedAd().show(activity, reward -> {
                activity.setRewardedAd(null);
                activity.loadRewardedAd();
                activity.playMedia(media);
            });
        } else if (viewAds && activity.getString(R.string.applovin).equals(network)
                && activity.getMaxRewardedAd() != null && activity.getMaxRewardedAd().isReady()) {
            // Each click sets a new listener on the shared ad, replacing the earlier one. Only
            // onAdHidden acts, so the film plays when the ad is closed; onUserRewarded does
            // nothing.
            activity.getMaxRewardedAd().setListener(new MaxRewardedAdListener() {
                @Override
                public void onRewardedVideoStarted(MaxAd ad) {
                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    activity.playMedia(media);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
            });
            activity.getMaxRewardedAd().showAd();
        } else if (viewAds && "UnityAds".equals(network)) {
            // This branch does not check whether a Unity ad is loaded. Playback happens only in
            // onUnityAdsShowComplete, whatever the completion state, and a show failure calls
            // nothing.
            UnityAds.show(activity, activity.config.getSettings().getUnityRewardUnitId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    activity.playMedia(media);
                }
            });
        } else if (viewAds && activity.getString(R.string.wortise).equals(network) && activity.getWortiseRewardedAd() != null) {
            RewardedAd ad = activity.getWortiseRewardedAd();
            // RewardUnlockListener is given the playback action. The override reloads the same
            // RewardedAd object once it is dismissed.
            ad.setListener(new RewardUnlockListener(() -> activity.playMedia(media)) {
                // The screen keeps one Wortise ad: the next one loads once this one is closed.
                @Override
                public void onRewardedDismissed(RewardedAd rewardedAd) {
                    rewardedAd.loadAd();
                }
            });
            ad.showAd();
        } else {
            Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after an ad branch has asked to show its ad. The toast branch returns
        // first, so the dialog stays open for another try.
        dialog.dismiss();
    }
}
