/*
 * Shows a rewarded or interstitial ad from the network named in the app settings, then starts
 * playback of media in the activity once that ad reaches a finishing callback. The settings string
 * is compared against each supported network in turn and only the first match runs, so an unknown
 * or null name shows nothing. Each branch wires the network's callbacks so that one of them calls
 * activity.play(media). Load and show failure callbacks are left empty, so a failed ad leaves
 * playback unstarted. The dialog is dismissed at the end of every click, whichever branch ran.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class AdNetworkClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public AdNetworkClickListener(Dialog dialog, Media media, StreamingetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamingetailsActivity activity =
            this.activity;
        // The name is read fresh on each click. The comparisons use case-sensitive equals, so a
        // stored name with different casing matches no branch.
        String adNetwork = activity.settingsProvider.getSettings().getAdNetwork();

        // Applovin Ad Network
        if (activity.getString(R.string.applovin).equals(adNetwork)) {
            // If the rewarded ad is not loaded yet, nothing is shown and this click starts no
            // playback. The listener is still replaced and the dialog still closes.
            if (activity.applovinAd.isReady()) {
                activity.applovinAd.showAd();
            }
            // The listener is set right after showAd(). Playback begins in onAdHidden when the ad
            // is closed, and onUserRewarded is empty, so a reward is not required.
            activity.applovinAd.setListener(new MaxRewardedAdListener() {

                @Override
                public void onAdLoaded(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    activity.play(media);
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

                public void onRewardedVideoStarted(MaxAd ad) {

                }

                public void onRewardedVideoCompleted(MaxAd ad) {

                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {

                }
            });
        }

        // Vungle Ad Network
        else if ("Vungle".equals(adNetwork)) {
            // Load and play are issued back to back with the same id from settings, and the load
            // callback itself does nothing.
            Vungle.loadAd(activity.settingsProvider.getSettings().getVungleId(), new LoadAdCallback() {
                @Override
                public void onAdLoad(String s) {

                }

                @Override
                public void onError(String s, VungleException exception) {

                }
            });
            AdConfig adConfig = new AdConfig();
            Vungle.playAd(activity.settingsProvider.getSettings().getVungleId(), adConfig, new PlayAdCallback() {
                @Override
                public void creativeId(String creativeId) {

                }

                @Override
                public void onAdStart(String id) {

                }


                // Only the three-argument onAdEnd starts playback; the single-argument overload is
                // empty.
                @Override
                public void onAdEnd(String s, boolean b, boolean b1) {
                    activity.play(media);
                }

                @Override
                public void onAdEnd(String id) {

                }

                @Override
                public void onAdClick(String id) {

                }

                @Override
                public void onAdRewarded(String id) {

                }

                @Override
                public void onAdLeftApplication(String id) {

                }

                @Override
                public void onError(String s, VungleException exception) {

                }

                @Override
                public void onAdViewed(String id) {

                }

            });
        }

        // IronSource Ad Network
        else if ("Ironsource".equals(adNetwork)) {
            // The listener is registered after the show request. Playback starts in onAdClosed,
            // and the reward callback is empty.
            IronSource.showRewardedVideo(activity.settingsProvider.getSettings().getIronSourceKey());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {

                @Override
                public void onAdAvailable(AdInfo adInfo) {

                }

                @Override
                public void onAdUnavailable() {

                }

                @Override
                public void onAdOpened(AdInfo adInfo) {

                }

                @Override
                public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    activity.play(media);
                }

                @Override
                public void onAdRewarded(Placement placement, AdInfo adInfo) {

                }

                @Override
                public void onAdClicked(Placement placement, AdInfo adInfo) {

                }
            });
        }

        // UnityAds Ad Network
        else if ("UnityAds".equals(adNetwork)) {
            // The completion handler plays the media without checking the completion state, so an
            // ad reported as skipped also leads to playback.
            UnityAds.show(activity, activity.settingsProvider.getSettings().getUnityGameId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String s) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String s) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                        activity.play(media);
                    }
                });
        }

        // Admob Ad Network
        else if ("Admob".equals(adNetwork)) {
            // A null rewardedAd means no ad is loaded. The user sees a toast and playback does not
            // start.
            if (activity.rewardedAd == null) {
                Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field on dismissal sends the next click down the toast path
                        // until rewardedAd is set again.
                        activity.rewardedAd = null;
                    }
                });

                // Playback runs from the earned-reward callback, not on dismissal. Closing the ad
                // before the reward is earned therefore does not play the media.
                activity.rewardedAd.show(activity, rewardItem -> {

                    activity.play(media);
                });
            }
        }

        // Facebook Ad Network
        else if ("Facebook".equals(adNetwork)) {
            // A new interstitial is built and loaded on every click. It is shown from onAdLoaded,
            // and the media plays when the user dismisses it.
            InterstitialAd ad = new InterstitialAd(activity, activity.settingsProvider.getSettings().getFacebookPlacementId());
            InterstitialAdListener listener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad2) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad2) {
                    activity.play(media);
                }

                @Override
                public void onError(Ad ad2, com.facebook.ads.AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad2) {
                    ad.show();
                }

                @Override
                public void onAdClicked(Ad ad2) {

                }

                @Override
                public void onLoggingImpression(Ad ad2) {

                }
            };
            InterstitialAd.InterstitialLoadAdConfig config = ad.buildLoadAdConfig().withAdListener(listener).build();
            ad.loadAd(config);
        }

        // Appodeal Ad Network
        else if ("Appodeal".equals(adNetwork)) {
            // Appodeal.show is called before the callbacks are set. Playback starts in
            // onRewardedVideoFinished, and the closed callback is empty.
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);

            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
                @Override
                public void onRewardedVideoLoaded(boolean b) {

                }

                @Override
                public void onRewardedVideoFailedToLoad() {

                }

                @Override
                public void onRewardedVideoShown() {

                }

                @Override
                public void onRewardedVideoShowFailed() {

                }

                @Override
                public void onRewardedVideoClicked() {

                }

                @Override
                public void onRewardedVideoFinished(double v, String s) {
                    activity.play(media);
                }

                @Override
                public void onRewardedVideoClosed(boolean b) {

                }

                @Override
                public void onRewardedVideoExpired() {

                }
            });
        }
        // This runs after every branch, including when no network matched, so the picker closes
        // even when no ad or playback follows.
        dialog.dismiss();
    }
}
