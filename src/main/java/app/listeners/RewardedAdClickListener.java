/*
 * Starts a rewarded or interstitial ad from the network named in settings and closes the dialog.
 * The network string is compared with one string resource per network, and the first match picks
 * the SDK call. Each branch hands the holder, the rewarded flag, the episode and its position to a
 * network-specific callback object. The dialog is dismissed whatever happens, including when no
 * resource matches or the ad is not ready.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.model.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final EpisodeAdapter.ContextHolder holder;
    public final Episode item;
    public final int position;
    public final boolean rewarded;
    public final Dialog dialog;

    public RewardedAdClickListener(EpisodeAdapter.ContextHolder holder, Episode item, int position, boolean rewarded, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EpisodeAdapter adapter = this.holder.adapter;
        // Compared with equals against each resource, so a null or unknown value matches no branch
        // and no ad is shown.
        String provider = adapter.settings.getSettings().getRewardedAdNetwork();
        Context context = adapter.context;
        if (context.getString(R.string.wortise).equals(provider)) {
            adapter.interstitial.showAd();
            adapter.interstitial.setListener(new RewardedAdListener(holder, rewarded, item, position));
        } else if (context.getString(R.string.applovin).equals(provider)) {
            // The context is cast to AnimeDetailsActivity here and in the admob and appodeal
            // branches, so those branches need the adapter to have been created with that activity
            // as its context.
            adapter.maxRewarded = MaxRewardedAd.getInstance(adapter.settings.getSettings().getApplovinRewardedUnitId(), (AnimeDetailsActivity) context);
            adapter.maxRewarded.loadAd();
            // isReady is checked right after loadAd is called, and showAd runs only if it reports
            // true at that moment; otherwise this click shows nothing.
            if (adapter.maxRewarded.isReady()) {
                adapter.maxRewarded.showAd();
            }
            adapter.maxRewarded.setListener(new AppLovinRewardListener(holder, rewarded, item, position));
        } else if (context.getString(R.string.vungle).equals(provider)) {
            AdConfig adConfig = new AdConfig();
            Vungle.playAd(adapter.settings.getSettings().getVungleRewardedPlacement(), adConfig, new VungleAdListener(holder, rewarded, item, position));
        } else if (context.getString(R.string.ironsource).equals(provider)) {
            IronSource.showRewardedVideo(adapter.settings.getSettings().getIronsourceRewardedPlacement());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(holder, rewarded, item, position));
        } else if (context.getString(R.string.unityads).equals(provider)) {
            // This branch only starts a load; any showing is left to UnityAdLoadCallback, which
            // receives the same data.
            UnityAds.load(adapter.settings.getSettings().getUnityRewardedPlacement(), new UnityAdLoadCallback(holder, rewarded, item, position));
        } else if (context.getString(R.string.admob).equals(provider)) {
            RewardedAd rewardedAd = adapter.rewardedAd;
            // The admob branch needs a RewardedAd already loaded into the adapter; without one it
            // shows a short toast instead.
            if (rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
            } else {
                adapter.rewardedAd.setFullScreenContentCallback(new RewardedAdCloseListener(holder));
                adapter.rewardedAd.show((AnimeDetailsActivity) context, new RewardEarnedListener(holder, rewarded, item, position));
            }
        } else if (context.getString(R.string.appodeal).equals(provider)) {
            Appodeal.show((AnimeDetailsActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, rewarded, item, position));
        } else if (context.getString(R.string.facebook).equals(provider)) {
            InterstitialAd ad = new InterstitialAd(context, holder.adapter.settings.getSettings().getFacebookInterstitialId());
            InterstitialAdCallback interstitialCallback = new InterstitialAdCallback(holder, ad, rewarded, item, position);
            // As in the unityads branch, only a load is started here, with a callback that also
            // holds the ad object.
            ad.loadAd(
                    ad.buildLoadAdConfig()
                            .withAdListener(interstitialCallback)
                            .build());
        }
        this.dialog.dismiss();
    }
}
