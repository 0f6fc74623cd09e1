/*
 * Handles clicks according to the selector given at construction. Selector 0 takes an anime row
 * holder and an Animes item. It runs an a_2 action, built with 5, on the io scheduler, keeps its
 * Disposable in the adapter, and dismisses the dialog. Any other selector takes an
 * EpisodeDetailsActivity and a LatestEpisodes. It starts an ad from the network named in the app
 * settings, hands the episode to that network's listener, and then dismisses the dialog.
 */
package ui.browse;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.data.local.entity.Animes;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;
import com.elvatia.ui.vallevo.UnityRewardLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.vallevo.AdmobContentCallback;
import app.vallevo.FacebookInterstitialListener;
import app.vallevo.IronSourceRewardListener;
import app.callbacks.NoOpVungleCallback;
import app.vungle.VunglePlayListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Completable;

public final class RewardAdClickListener implements View.OnClickListener {

    public final int selector;
    public final Object holder;
    public final Parcelable item;
    public final Dialog dialog;

    public RewardAdClickListener(Object holder, Parcelable item, Dialog dialog, int selector) {

        this.selector = selector;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch(selector) {

            case 0:
            final AnimeAdapter.AnimeViewHolder animeViewHolder1 = (AnimeAdapter.AnimeViewHolder) holder;
            final AnimeAdapter animeAdapter = animeViewHolder1.adapter;

            // Keeping the Disposable in the adapter's CompositeDisposable lets the adapter cancel
            // this work together with its other subscriptions.
            animeAdapter.disposables.add(Completable.fromAction(new com.appodeal.ads.adapters.dtexchange.a_2(5, animeViewHolder1, (Animes) item)).subscribeOn(Schedulers.io()).subscribe());
            // The dialog closes at once, without waiting for the background action to finish.
            dialog.dismiss();


            break;

            default:
                final EpisodeDetailsActivity seriesDetailsActivity = (EpisodeDetailsActivity) holder;
                final LatestEpisodes latestEpisodes = (LatestEpisodes)item;
                // The name is compared case-sensitively against fixed strings. For example,
                // "vungle" or a null setting matches no branch, and only the dialog is dismissed.
                String episodeAdLibrary = seriesDetailsActivity.settingsManager.getSettings().getRewardedNetwork();

                if ("Vungle".equals(episodeAdLibrary)) {
                    // The load callback is a NoOpVungleCallback, and playAd is called right after
                    // loadAd without waiting for the load to report.
                    Vungle.loadAd(seriesDetailsActivity.settingsManager.getSettings().getVunglePlacementId(), new NoOpVungleCallback());
                    Vungle.playAd(seriesDetailsActivity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(seriesDetailsActivity, latestEpisodes));

                } else if ("Ironsource".equals(episodeAdLibrary)) {
                    IronSource.showRewardedVideo(seriesDetailsActivity.settingsManager.getSettings().getIronsourcePlacementName());


                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(seriesDetailsActivity, latestEpisodes));



                } else if ("UnityAds".equals(episodeAdLibrary)) {
                    // Unity only loads here; the UnityRewardLoadListener receives the load result
                    // together with the activity and the episode.
                    UnityAds.load(seriesDetailsActivity.settingsManager.getSettings().getUnityPlacementId(), new UnityRewardLoadListener(seriesDetailsActivity, latestEpisodes));

                } else if ("Admob".equals(episodeAdLibrary)) {

                    RewardedAd rewardedAd = seriesDetailsActivity.rewardedAd;
                    // Admob relies on an ad loaded earlier into the activity's rewardedAd field.
                    // When that field is null, the user sees only a toast, and the dialog still
                    // closes.
                    if (rewardedAd == null) {
                        Toast.makeText(seriesDetailsActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is set before show so that it receives the ad's
                        // display events.
                        rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(seriesDetailsActivity));

                        seriesDetailsActivity.rewardedAd.show(seriesDetailsActivity, new com.appodeal.ads.adapters.dtexchange.a_2(6, seriesDetailsActivity, latestEpisodes));
                    }
                } else if ("Facebook".equals(episodeAdLibrary)) {

                    // A new Facebook interstitial is created on each click, and the listener gets
                    // both the ad and the episode.
                    InterstitialAd interstitialAd = new InterstitialAd(seriesDetailsActivity, seriesDetailsActivity.settingsManager.getSettings().getFacebookPlacementId());

                    FacebookInterstitialListener listener = new FacebookInterstitialListener(seriesDetailsActivity, interstitialAd, latestEpisodes);

                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());




                } else if ("Appodeal".equals(episodeAdLibrary)) {
                    Appodeal.show(seriesDetailsActivity, 128);
                    // The rewarded callbacks are registered on the global Appodeal object after
                    // show, with a v_2 instance holding the activity and the episode.
                    Appodeal.setRewardedVideoCallbacks(new com.ibm.icu.impl.number.v_2(seriesDetailsActivity,latestEpisodes));
                }
                // Every branch on this path, including an unmatched network, ends by dismissing
                // the dialog.
                dialog.dismiss();

            break;
        }


    }
}
