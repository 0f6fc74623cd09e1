/*
 * A click handler with three behaviours chosen by type, each reading source, item and extra as
 * different types. Type 0 reports a share to the ApiManager and shares the reel as plain text
 * through a chooser. Type 1 starts playback of a Media item's first video and hides a dialog. Any
 * other type shows a rewarded ad from the network named in the settings, hands the episode to that
 * network's listener, and dismisses the dialog. The casts must match the type given to the
 * constructor.
 */
package com.elvatia.ui.reels;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.analytics.MediaLoadEventListener;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import app.callbacks3.HistoryAdapter;
import episode.AppodealRewardedCallbacks;
import app.episode.CategoryAdapter;
import episode.FacebookInterstitialListener;
import app.episode.InterstitialAdCallback;
import episode.IronSourceRewardedListener;
import episode.MaxRewardedListener;
import episode.UnityLoadListener;
import app.callbacks.NoOpVungleCallback;
import episode.VunglePlayCallback;
import episode.WortiseRewardedListener;
import app.ui.listeners.PlaybackLauncher;
import app.settings.AppSettings;
import app.model.MediaSource;

public final class ReelShareClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Object item;
    public final Object extra;

    public ReelShareClickListener(Object source, Object item, Object extra, int type) {
        this.type = type;
        this.source = source;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // Compartir el reel
                ReelsApiManager.ReelModel r = (ReelsApiManager.ReelModel) item;
                Context context = (Context) extra;
                ReelsAdapter outer = (ReelsAdapter) source;
                try {
                    ReelsApiManager api = outer.apiManager.get();
                    // The share is reported before the intent is built, so it is counted even if
                    // starting the chooser fails later.
                    if (api != null) api.trackShare(r.id);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    // Builds the message piece by piece. With name "Demo" and appUrl "u" the text
                    // is "¡Mira este contenido de Demo! u". Without a name the generic phrase is
                    // used, and without a link the fixed app name takes its place.
                    String shareMessage = "¡";
                    if (r.name != null && !r.name.isEmpty()) {
                        shareMessage += "Mira este contenido de " + r.name;
                    } else {
                        shareMessage += "Mira este contenido";
                    }
                    shareMessage += "! ";
                    if (r.appUrl != null && !r.appUrl.isEmpty()) {
                        shareMessage += r.appUrl;
                    } else {
                        shareMessage += "StreamBox App";
                    }

                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartiendo desde StreamBox");

                    Intent chooser = Intent.createChooser(shareIntent, "Compartir vía");
                    // NEW_TASK lets a non-Activity context start the chooser.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(chooser);
                } catch (Exception ex) {
                    Log.w("ReelsAdapter", "Error compartiendo reel", ex);
                    Toast.makeText(context, "Error al compartir", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                // Reproducir el primer enlace del contenido
                HistoryAdapter.MediaDetailsHolder.MovieSourceHolder sourceHolder = (HistoryAdapter.MediaDetailsHolder.MovieSourceHolder) source;
                HistoryAdapter.MediaDetailsHolder imdb = sourceHolder.detailsHolder;
                Context context2 = imdb.owner.context;
                Media movie = (Media) item;
                // Only the first entry of getVideos is used; an empty list throws before playback
                // starts and before the dialog is hidden.
                String video = ((MediaSource) movie.getVideos().get(0)).getLink();
                AppSettings settings = imdb.owner.settings;
                MediaSource mediaSource = (MediaSource) movie.getVideos().get(0);
                PlaybackLauncher.startPlayback(context2, video, movie);
                ((Dialog) extra).hide();
                break;

            default:
                // Mostrar un anuncio con recompensa según la red configurada
                CategoryAdapter.SeasonHolderInner outerInner = (CategoryAdapter.SeasonHolderInner) source;
                CategoryAdapter adapter = outerInner.adapter;
                // The setting is compared with each network's string resource. The branches below
                // are tried in order and the first match wins. A value that matches none shows no
                // ad, but the dialog is still dismissed.
                String adsApi2 = adapter.settingsManager.getSettings().getRewardedAdNetwork();
                boolean isWortise = adapter.context.getString(R.string.wortise).equals(adsApi2);
                boolean isApplovin = adapter.context.getString(R.string.applovin).equals(adsApi2);
                boolean isVungle = adapter.context.getString(R.string.vungle).equals(adsApi2);
                boolean isIronSource = adapter.context.getString(R.string.ironsource).equals(adsApi2);
                boolean isUnityAds = adapter.context.getString(R.string.unityads).equals(adsApi2);
                boolean isAdmob = adapter.context.getString(R.string.admob).equals(adsApi2);
                boolean isFacebook = adapter.context.getString(R.string.facebook).equals(adsApi2);
                boolean isAppodeal = adapter.context.getString(R.string.appodeal).equals(adsApi2);
                LatestEpisodes episode2 = (LatestEpisodes) item;
                if (isWortise) {
                    // Each click creates a new Wortise ad that replaces the adapter's previous
                    // one. The listener gets this holder and the episode, and it is attached after
                    // showAd is called.
                    adapter.wortiseRewardedAd = new RewardedAd(adapter.context, adapter.settingsManager.getSettings().getWortiseRewardedUnitId());
                    adapter.wortiseRewardedAd.loadAd();
                    adapter.wortiseRewardedAd.showAd();
                    adapter.wortiseRewardedAd.setListener(new WortiseRewardedListener(outerInner, episode2));
                } else if (isApplovin) {
                    // getInstance needs an Activity, so adapter.context must be a BaseActivity
                    // here, as it must for AdMob and Appodeal below; otherwise the cast throws.
                    adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardedUnitId(), (BaseActivity) adapter.context);
                    adapter.maxRewardedAd.loadAd();
                    // The ad is shown only if it is ready at this moment; loadAd itself completes
                    // asynchronously.
                    if (adapter.maxRewardedAd.isReady()) adapter.maxRewardedAd.showAd();
                    adapter.maxRewardedAd.setListener(new MaxRewardedListener(outerInner, episode2));
                } else if (isVungle) {
                    // The load callback does nothing; playback results go to VunglePlayCallback
                    // with this holder and the episode.
                    Vungle.loadAd(adapter.settingsManager.getSettings().getVungleRewardedPlacementId(), new NoOpVungleCallback());
                    Vungle.playAd(adapter.settingsManager.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VunglePlayCallback(outerInner, episode2));
                } else if (isIronSource) {
                    // Loads, shows the placement named in the settings, then registers a LevelPlay
                    // listener that gets this holder and the episode.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(adapter.settingsManager.getSettings().getIronsourceRewardedPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(outerInner, episode2));
                } else if (isUnityAds) {
                    // This branch only starts a load; UnityLoadListener gets the holder and
                    // episode and is the only continuation.
                    UnityAds.load(adapter.settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityLoadListener(outerInner, episode2));
                } else if (isAdmob) {
                    com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = adapter.admobRewardedAd;
                    // AdMob relies on an ad already stored in adapter.admobRewardedAd; without one
                    // a toast is shown and nothing plays.
                    if (rewardedAd == null) {
                        Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(outerInner));
                        // The full-screen callback gets only the holder, while the reward listener
                        // passed to show also gets the episode.
                        adapter.admobRewardedAd.show((BaseActivity) adapter.context, new MediaLoadEventListener(outerInner, episode2));
                    }
                } else if (isFacebook) {
                    InterstitialAd interstitialAd = new InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookAdUnitId());
                    // The ad is only loaded here. The listener receives the ad object itself and
                    // the episode, and nothing in this branch calls show.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(outerInner, interstitialAd, episode2)).build());
                } else if (isAppodeal) {
                    // Shows through Appodeal with the value 128, then registers callbacks that get
                    // this holder and the episode.
                    Appodeal.show((BaseActivity) adapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(outerInner, episode2));
                }
                ((Dialog) extra).dismiss();
                break;
        }
    }
}
