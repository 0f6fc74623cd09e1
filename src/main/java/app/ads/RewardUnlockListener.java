/*
 * A single object implements every network's rewarded callbacks, so a caller can hand the same
 * instance to whichever SDK it uses. Each network reaches unlock through one callback, which for
 * Facebook is the interstitial's dismissal. The only other callbacks that act are the Unity and
 * Facebook load callbacks, which display the ad: Unity on the stored activity, and Facebook by
 * casting the loaded Ad. Overloads such as onAdLoaded, onAdClicked and onError exist once per
 * network and are told apart only by their parameter types.
 */
package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.wortise.ads.rewarded.RewardedAd;

/**
 * Watch an ad to unlock, for every network the settings' rewarded network can name (AdMob,
 * AppLovin MAX, Wortise, IronSource, Unity, Vungle, Appodeal, and Facebook's interstitial): once
 * the network says the ad was watched, {@code unlock} runs (what the click asked for, e.g. play the
 * episode). A Facebook or Unity ad is shown here as soon as it has loaded. A failed load or show
 * unlocks nothing. The per-screen listener names (EpisodeMaxRewardListener, ...) extend this with
 * their callers' constructors.
 */
public class RewardUnlockListener implements OnUserEarnedRewardListener, MaxRewardedAdListener, RewardedAd.Listener,
        LevelPlayRewardedVideoListener, IUnityAdsLoadListener, IUnityAdsShowListener, PlayAdCallback,
        RewardedVideoCallbacks, InterstitialAdListener {

    /** The screen a loaded Unity ad is shown on (only Unity needs it). */
    public final Activity activity;
    /**
     * Runs on each reward callback; nothing else in this class reacts to a reward.
     */
    public final Runnable unlock;

    /**
     * Leaves activity null. That works for every network except Unity, whose load callback shows
     * the ad on the activity.
     */
    public RewardUnlockListener(Runnable unlock) {
        this(null, unlock);
    }

    /**
     * The activity is read only when this listener is used for a Unity load.
     */
    public RewardUnlockListener(Activity activity, Runnable unlock) {
        this.activity = activity;
        this.unlock = unlock;
    }

    // AdMob
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // AdMob calls this once the reward is earned; the RewardItem's amount and type are not
        // read.
        unlock.run();
    }

    // AppLovin MAX
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // For MAX, unlock runs on video completion, not in onUserRewarded, which stays empty.
        unlock.run();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    /**
     * This MAX overload is empty, so a loaded MAX ad is not shown here. It is separate from
     * Facebook's onAdLoaded(Ad) further down.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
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

    // Wortise
    @Override
    public void onRewardedCompleted(RewardedAd ad, com.wortise.ads.rewarded.models.Reward reward) {
        // For Wortise, completion unlocks; the reward model is not read.
        unlock.run();
    }

    @Override
    public void onRewardedClicked(RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToLoad(RewardedAd ad, com.wortise.ads.AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(RewardedAd ad, com.wortise.ads.AdError error) {
    }

    @Override
    public void onRewardedImpression(RewardedAd ad) {
    }

    @Override
    public void onRewardedLoaded(RewardedAd ad) {
    }

    @Override
    public void onRewardedShown(RewardedAd ad) {
    }

    // IronSource (LevelPlay)
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // For IronSource, the placement reward callback unlocks; onAdClosed below does not.
        unlock.run();
    }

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
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    // Unity: shown once loaded, unlocked when watched to the end
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows the loaded placement at once on the stored activity. It passes this object as the
        // show listener, so the result comes back to onUnityAdsShowComplete.
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only COMPLETED unlocks, so a skipped Unity ad ends without running unlock.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            unlock.run();
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    // Vungle
    @Override
    public void onAdRewarded(String placementId) {
        // For Vungle, the reward callback unlocks; both onAdEnd overloads below stay empty, so an
        // ad ending alone unlocks nothing.
        unlock.run();
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    // Appodeal
    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // For Appodeal, a finished rewarded video unlocks whatever amount and currency are
        // reported. onRewardedVideoClosed does nothing, even when finished is true.
        unlock.run();
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    // Facebook (an interstitial: shown once loaded, unlocked when dismissed)
    @Override
    public void onAdLoaded(Ad ad) {
        ((InterstitialAd) ad).show();
    }

    /**
     * For Facebook there is no reward callback, so any dismissal of the interstitial counts as
     * watched and unlocks.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        unlock.run();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Written fully qualified because Wortise's AdError, used above, has the same simple name.
     */
    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
