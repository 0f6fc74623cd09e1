/*
 * Click handler with two uses, chosen by constructor. The anime constructor (mode 0) shows a
 * rewarded or interstitial ad from the network named in settings and hands the history entry and
 * media to a per-network listener. The movie constructor (mode 1) sends the stream URL to VLC with
 * title, poster and HTTP headers, and opens the store page if VLC is missing. Both modes dismiss
 * the dialog at the end without waiting for the ad or the player.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.UnityAds;

import app.model.MediaSource;
import app.ui.listeners.AppConstants;
import app.ui.listeners.PlaybackLauncher;

public final class StreamOptionClickListener
        implements View.OnClickListener {
    // 0: rewarded ad before playing an anime history entry, 1: open the movie stream in VLC
    public final int mode;
    /**
     * AnimeDetailsActivity in mode 0 and MovieDetailsActivity in mode 1.
     */
    public final AppCompatActivity activity;
    /**
     * A History in mode 0 and the stream URL String in mode 1.
     */
    public final Object payload;
    public final Media media;
    public final Dialog dialog;

    public StreamOptionClickListener(AnimeDetailsActivity
                                             animeDetailsActivity, History history, Media media, Dialog dialog) {
        this.mode = 0;
               this.activity = animeDetailsActivity;
        this.payload = history;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * The MediaSource argument is not stored.
     */
    public StreamOptionClickListener(MediaSource streamAdapter, Dialog dialog, Media media, MovieDetailsActivity movieDetailsActivity, String str) {
        this.mode = 1;
       this.activity = movieDetailsActivity;
        this.payload = str;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Media media = this.media;
        Object obj = this.payload;

        switch (this.mode) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.activity;
                String ad_network = activity.settingsManager.getSettings().getRewardedNetwork();

                // Network names are matched exactly and case-sensitively; an unknown or null name
                // shows no ad, but the dialog is still dismissed.
                if("UnityAds".equals(ad_network)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(activity, (History) obj, media));
                }else if("Admob".equals(ad_network)) {
                    RewardedAd mRewardedAd = activity.rewardedAd;
                    // Without a preloaded rewarded ad only a toast appears and nothing plays.
                    if (mRewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        mRewardedAd.setFullScreenContentCallback(new AnimeRewardedAdCallback(activity));
                        // AdRewardListener plays the entry once the reward is earned.
                        activity.rewardedAd.show(activity, new AdRewardListener(activity, (History) obj, media));
                    }
                }else if("Facebook".equals(ad_network)) {
                    InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
                    AnimeInterstitialAdListener listener = new AnimeInterstitialAdListener(activity, interstitialAd, (History) obj, media);
                    // The Facebook ad is only loaded here; what follows the load is left to
                    // AnimeInterstitialAdListener, which is given the ad instance.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                }else if("Appodeal".equals(ad_network)) {
                    // The rewarded-video callbacks are registered after show() is called.
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AnimeRewardedVideoCallback(activity, (History) obj, media));
                }

                // Dismissed right after the ad request for every network, without waiting for the
                // ad to end.
                dialog.dismiss();
                break;

            case 1:
                Context activity1 = (MovieDetailsActivity) this.activity;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((String)obj), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", PlaybackLauncher.mediaTitle);
                intent.putExtra("poster", media.getPosterPath());
                Bundle bundle = new Bundle();
                // The same header bundle is attached under both the standard HTTP_HEADERS extra
                // and a plain headers extra.
                bundle.putString("User-Agent", AppConstants.userAgent);
                bundle.putString("Referer", AppConstants.referer);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    activity1.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Without VLC the store page opens; if nothing handles the market URI either,
                    // this second startActivity throws.
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity1.startActivity(intent);
                }

                dialog.dismiss();

                break;
        }
    }
}
