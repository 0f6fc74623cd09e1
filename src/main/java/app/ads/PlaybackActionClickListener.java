/*
 * The two constructors fix the mode and fill the shared Object fields with differently typed
 * values, which onClick casts back per mode. Mode 0 reads the rewarded-ads network name from
 * settings and starts that network's load or show. It passes a listener carrying the position,
 * context, view holder and episode, and plays nothing itself. Mode 1 looks up the tapped server in
 * the list by position and hands its URL to PlaybackLauncher.playEpisode.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.vallevo.EpisodeDetailsPresenter;
import app.ui.listeners.PlaybackLauncher;
import app.model.Episode;
import app.settings.AppSettings;
import app.video.model.ServerItem;

    /**
     * Click listener with two modes: mode 0 shows an ad from the configured network
     * before an episode is played, mode 1 plays the selected server of a latest episode.
     * Both dismiss or hide the dialog afterwards.
     */
    public final class PlaybackActionClickListener implements View.OnClickListener {
        public final int mode;
        /**
         * Holds the EpisodeAdsAdapter.ViewHolder in mode 0 and the EpisodeDetailsPresenter in mode
         * 1.
         */
        public final Object target;
        /**
         * Holds the Context in mode 0 and the ArrayList of ServerItem in mode 1.
         */
        public final Object payload;
        /**
         * Holds an Episode in mode 0 and a LatestEpisodes in mode 1.
         */
        public final Object item;

        /**
         * Mode 0 only forwards this value to the ad listeners. Mode 1 uses it as the index into
         * the server list.
         */
        public final int position;
        public final Dialog dialog;

        public PlaybackActionClickListener(EpisodeAdsAdapter.ViewHolder holder,
                                           Context context,
                                           Episode episode,
                                           int position,
                                           Dialog dialog) {
            this.mode = 0;
            this.target = holder;
            this.payload = context;
            this.item = episode;
            this.position = position;
            this.dialog = dialog;
        }

        public PlaybackActionClickListener(final int position,
                                           final Dialog dialog,
                                           final LatestEpisodes episode,
                                           final ArrayList<ServerItem> list,
                                           final EpisodeDetailsPresenter presenter) {
            this.mode = 1;
            this.target = presenter;
            this.payload = list;
            this.position = position;
            this.item = episode;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            switch (this.mode) {
                case 0: {
                    EpisodeAdsAdapter.ViewHolder outerThis = (EpisodeAdsAdapter.ViewHolder) this.target;
                    Context mediaContext = (Context) this.payload;
                    Episode episode = (Episode) this.item;
                    int position = this.position;
                    Dialog dialog = this.dialog;
                    // The name is tested against each branch in order. AppLovin and Wortise names
                    // come from string resources, and the rest are case-sensitive literals. The
                    // constant sits on the left of equals, so a null name matches no branch, and
                    // the click only dismisses the dialog.
                    String adNetwork = outerThis.outer.settingsManager.getSettings().getRewardedAdsNetwork();

                    if (mediaContext.getString(R.string.applovin).equals(adNetwork)) {
                        // A missing AppLovin unit id, Unity placement or AdMob interstitial id
                        // each show the same not-ready message instead of an ad.
                        if (outerThis.outer.settingsManager.getSettings().getApplovinRewardUnitId() == null) {
                            PlaybackLauncher.showMessage(mediaContext, mediaContext.getString(R.string.rewards_ads_not_ready));
                        } else {
                            outerThis.outer.applovinAd.showAd();
                            outerThis.outer.applovinAd.setListener(new AppLovinAdListener(position, mediaContext, outerThis, episode));
                        }
                    } else if ("Vungle".equals(adNetwork)) {
                        // Vungle gets a load request whose listener ignores the result, and playAd
                        // is then called on the same placement at once. VunglePlayListener carries
                        // the playback data.
                        Vungle.loadAd(outerThis.outer.settingsManager.getSettings().getVungleRewardPlacement(), new VungleNoOpListener());
                        Vungle.playAd(outerThis.outer.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new VunglePlayListener(position, mediaContext, outerThis, episode));

                    } else if ("Ironsource".equals(adNetwork)) {
                        // IronSource starts loading an interstitial and then receives
                        // IronSourceAdListener with the playback data. No show call is made in
                        // this branch.
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(position, mediaContext, outerThis, episode));

                    } else if ("UnityAds".equals(adNetwork)) {
                        if (outerThis.outer.settingsManager.getSettings().getUnityAdsPlacement() == null) {
                            PlaybackLauncher.showMessage(mediaContext, mediaContext.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Unity Ads is only loaded here; UnityRewardLoadListener receives the
                            // load result along with the playback data.
                            UnityAds.load(outerThis.outer.settingsManager.getSettings().getUnityAdsPlacement(), new UnityRewardLoadListener(position, mediaContext, outerThis, episode));
                        }

                    } else if ("Admob".equals(adNetwork)) {
                        if (outerThis.outer.settingsManager.getSettings().getAdmobInterstitialId() == null) {
                            PlaybackLauncher.showMessage(mediaContext, mediaContext.getString(R.string.rewards_ads_not_ready));
                        } else {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // AdMob loads an interstitial with a default request;
                            // AdmobInterstitialLoadListener receives the loaded ad or the error.
                            InterstitialAd.load(mediaContext, outerThis.outer.settingsManager.getSettings().getAdmobInterstitialId(), adRequest,
                                    new AdmobInterstitialLoadListener(position, mediaContext, outerThis, episode));
                        }

                    } else if ("Facebook".equals(adNetwork)) {
                        // The ad is built from the Facebook interstitial id in settings. Its
                        // listener is given this same ad instance as well as the playback data.
                        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(mediaContext, outerThis.outer.settingsManager.getSettings().getFacebookInterstitialId());

                        FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(outerThis, interstitialAd, episode, position, mediaContext);

                        interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());


                    } else if ("Appodeal".equals(adNetwork)) {

                        // For Appodeal only the callbacks are registered; this branch makes no
                        // load or show call.
                        Appodeal.setInterstitialCallbacks(new AppodealShowCallbacks(position, mediaContext, outerThis, episode));


                    } else if (mediaContext.getString(R.string.wortise).equals(adNetwork)) {

                        // The Wortise ad is built from the settings id, and
                        // GenericInterstitialListener receives this ad instance with the playback
                        // data.
                        com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(mediaContext, outerThis.outer.settingsManager.getSettings().getWortiseInterstitialId());

                        interstitialAd.loadAd();
                        interstitialAd.setListener(new GenericInterstitialListener(outerThis, episode, position, mediaContext, interstitialAd));

                    }
                    // The dialog is dismissed as soon as the request has been started, whether or
                    // not an ad later appears. It is also dismissed when no network matched.
                    dialog.dismiss();
                    break;
                }
                default: {
                    EpisodeDetailsPresenter presenter;
                    LatestEpisodes episode;
                    ArrayList<ServerItem> list;
                    int position;
                    Dialog dialog;
                    presenter = (EpisodeDetailsPresenter) this.target;
                    episode = (LatestEpisodes) this.item;
                    list = (ArrayList<ServerItem>) this.payload;
                    position = this.position;
                    dialog = this.dialog;
                    // Here position indexes the server list; an out-of-range value makes get throw
                    // IndexOutOfBoundsException.
                    final ServerItem moduleItem = list.get(position);
                    String modulePlayer = moduleItem.url;
                    AppSettings settings = presenter.activity.settingsManager;

                    PlaybackLauncher.playEpisode(presenter.activity, modulePlayer, episode);
                    // hide only makes the dialog invisible, unlike the dismiss used in mode 0.
                    dialog.hide();
                    break;
                }
            }
        }
    }
