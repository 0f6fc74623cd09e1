/*
 * Chooses the rewarded-ad path by comparing the network name from the settings with each network's
 * string resource in turn. Each branch hands the holder and history entry to that network's
 * callback object, and that callback marks the entry watched and plays it. AdMob is the exception:
 * its reward lambda calls holder.continueAfterAd directly. Ad objects that must outlive the click
 * are kept in fields on the shared HistoryAdapter. If the name matches no network, no ad is shown,
 * but the sheet is still dismissed.
 */
package app.callbacks3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.settings.AppSettings;

/**
 * "Watch an ad to play" button of the subscribe sheet a history row opens for a premium entry:
 * shows a rewarded ad of the network the settings name; the network's callback then marks the entry
 * watched and plays it. The sheet closes in every case.
 */
public final class WatchAdsDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public final History history;
    public final HistoryAdapter.Holder holder;

    public WatchAdsDialogListener(Dialog dialog, History history, HistoryAdapter.Holder holder) {
        this.dialog = dialog;
        this.history = history;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HistoryAdapter adapter = holder.adapter;
        AppSettings settings = adapter.settings;
        String network = settings.getSettings().getRewardedAdNetwork();
        Context context = adapter.context;
        Activity activity = adapter.activity;
        if (context.getString(R.string.wortise).equals(network)) {
            // The Wortise ad is created and its load started only on the first click for this
            // adapter. It is stored under both field names, so later clicks reuse it and only swap
            // in a listener for the current entry.
            if (adapter.rewardedAd == null) {
                adapter.rewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, settings.getSettings().getWortiseRewardedUnitId());
                adapter.wortiseRewardedAd = adapter.rewardedAd;
                adapter.rewardedAd.loadAd();
            }
            adapter.rewardedAd.setListener(new RewardedAdCallback(holder, history));
            adapter.rewardedAd.showAd();
        } else if (context.getString(R.string.applovin).equals(network)) {
            // A MaxRewardedAd instance is fetched on every click. The listener is set before
            // loadAd so the callback sees this load's events. The ad is shown right away only when
            // isReady() already reports true.
            adapter.maxRewardedAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardedUnitId(), activity);
            adapter.maxRewardedAd.setListener(new MaxRewardedCallback(holder, history));
            adapter.maxRewardedAd.loadAd();
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }
        } else if (context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleInterstitialListener(holder, history));
        } else if (context.getString(R.string.ironsource).equals(network)) {
            // The listener is registered before showing so the reward for this entry reaches the
            // right callback.
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, history));
            IronSource.showRewardedVideo(settings.getSettings().getIronSourcePlacementId());
        } else if (context.getString(R.string.unityads).equals(network)) {
            // This branch only loads the ad; RewardedAdLoadCallback2 gets the holder and entry,
            // and nothing is shown from here.
            UnityAds.load(settings.getSettings().getUnityAdsPlacementId(), new RewardedAdLoadCallback2(holder, history));
        } else if (context.getString(R.string.admob).equals(network)) {
            // The AdMob ad must have been loaded into the adapter before this click; if it is
            // still null, the user only gets a toast.
            if (adapter.mRewardedAd == null) {
                Toast.makeText(context, R.string.history_ad_not_ready, Toast.LENGTH_SHORT).show();
            } else {
                adapter.mRewardedAd.setFullScreenContentCallback(new RewardedAdDismissCallback(holder));
                adapter.mRewardedAd.show(activity, reward -> holder.continueAfterAd(history));
            }
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(holder, history));
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
        } else if (context.getString(R.string.facebook).equals(network)) {
            // A new Facebook interstitial is made on each click, and its handler receives that ad
            // instance along with the holder and entry.
            InterstitialAd interstitialAd = new InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdHandler(holder, interstitialAd, history)).build());
        }
        // Runs after every branch, including when no network matched.
        dialog.dismiss();
    }
}
