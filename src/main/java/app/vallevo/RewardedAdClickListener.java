/*
 * Shows a rewarded ad from the network named in the app settings when the user taps an episode's
 * watch-with-ad option. Most branches attach a network-specific listener that carries the row
 * holder, refresh flag, episode and row index so the episode can continue after the ad. The
 * network name is compared with string resources in order, and the first match wins. Facebook only
 * loads an interstitial here, and Unity only loads one. The calling dialog is dismissed after any
 * branch, even when nothing matched.
 */
package app.vallevo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.model.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final CommentsFragment.EpisodeViewHolder parent;
    public final Episode episode;
    /**
     * Row position handed to every reward listener.
     */
    public final int serialNumber;
    /**
     * Passed through to the listeners unchanged.
     */
    public final boolean forceRefresh;
    public final Dialog dialog;

    public RewardedAdClickListener(CommentsFragment.EpisodeViewHolder parent, Episode episode, int serialNumber, boolean forceRefresh, Dialog dialog) {
        this.parent = parent;
        this.episode = episode;
        this.serialNumber = serialNumber;
        this.forceRefresh = forceRefresh;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CommentsFragment.EpisodeViewHolder holder = parent;
        CommentsFragment frag = holder.fragment;
        // equals is called on the resource string, so a null network name matches no branch and
        // only the dismiss runs.
        String network = frag.appSettings.getSettings().getRewardedAdNetwork();
        Context ctx = frag.context;
        Episode ep = episode;
        int idx = serialNumber;
        boolean refresh = forceRefresh;

        if (ctx.getString(R.string.wortise).equals(network)) {
            frag.wortiseAd.showAd();
            frag.wortiseAd.setListener(new WortiseRewardListener(holder, refresh, ep, idx));
        } else if (ctx.getString(R.string.applovin).equals(network)) {
            // A new MaxRewardedAd is fetched for the configured unit and stored on the fragment.
            // The ad is shown only if isReady() is already true right after loadAd(), and the
            // listener is attached after that.
            frag.maxRewardedAd = MaxRewardedAd.getInstance(frag.appSettings.getSettings().getApplovinRewardedUnitId(), (ValleVoActivity) ctx);
            frag.maxRewardedAd.loadAd();
            if (frag.maxRewardedAd.isReady()) {
                frag.maxRewardedAd.showAd();
            }
            frag.maxRewardedAd.setListener(new AppLovinRewardListener(holder, refresh, ep, idx));
        } else if (ctx.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(frag.appSettings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(holder, refresh, ep, idx));
        } else if (ctx.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo(frag.appSettings.getSettings().getIronSourcePlacementId());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, refresh, ep, idx));
        } else if (ctx.getString(R.string.unityads).equals(network)) {
            // Only a load is started here; UnityAdsLoadListener receives the load result.
            UnityAds.load(frag.appSettings.getSettings().getUnityAdsPlacementId(), new UnityAdsLoadListener(holder, refresh, ep, idx));
        } else if (ctx.getString(R.string.admob).equals(network)) {
            // AdMob needs an ad the fragment already loaded; without one, the user gets a toast
            // and no ad.
            if (frag.rewardedAd == null) {
                Toast.makeText(ctx, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show so it is in place when the ad opens.
                frag.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(holder));
                frag.rewardedAd.show((ValleVoActivity) ctx, new AdmobRewardListener(holder, refresh, ep, idx));
            }
        } else if (ctx.getString(R.string.appodeal).equals(network)) {
            Appodeal.show((ValleVoActivity) ctx, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoResumeListener(holder, refresh, ep, idx));
        } else if (ctx.getString(R.string.facebook).equals(network)) {
            // A fresh Facebook interstitial is built per click and loaded with
            // InterstitialDownloadListener attached.
            InterstitialAd fbAd = new InterstitialAd(ctx, frag.appSettings.getSettings().getFacebookInterstitialId());
            InterstitialDownloadListener fbListener = new InterstitialDownloadListener(holder, fbAd, refresh, ep, idx);
            fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(fbListener).build());
        } else if (ctx.getString(R.string.wortise).equals(network)) {
            frag.wortiseAd.showAd();
            frag.wortiseAd.setListener(new WortiseRewardListener(holder, refresh, ep, idx));
        }
        // Runs on every path, including an unmatched network or an AdMob ad that was not ready.
        dialog.dismiss();
    }
}
