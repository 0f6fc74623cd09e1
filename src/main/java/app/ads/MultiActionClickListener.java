/*
 * Handles dialog-button clicks for three flows selected by type. The first shows an interstitial
 * from the network named in config before resuming a player media item. The second re-checks a
 * PayPal or Stripe subscription for the home fragment, and the third launches the latest episode's
 * link. Each branch closes the stored dialog at its end: the first two dismiss it and the third
 * only hides it.
 */
package app.ads;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.listeners.PlaybackLauncher;
import home.HomeFragment2;
import home.SubscriptionEndedLoginObserver;
import home.SubscriptionEndedObserver;
import home.SubscriptionEndedRetryObserver;
import app.episode.HomePresenter;
import app.playback.PlaybackParams;
import app.settings.AppSettings;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Click handler whose branch is chosen by type, with data and extra cast to match it. Type 0 needs
 * an PlayerMediaAdapter.MediaViewHolder and a Media, type 1 needs a HomeFragment2 and a UserAuthInfo, and any other
 * value needs a HomePresenter.EpisodeContext and a LatestEpisodes. Passing other types throws
 * ClassCastException on click.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Parcelable extra;
    public final Dialog dialog;

    public MultiActionClickListener(Object data, Parcelable extra, Dialog dialog, int type) {
        this.type = type;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                PlayerMediaAdapter.MediaViewHolder ctx = (PlayerMediaAdapter.MediaViewHolder) data;
                // owner.host must be an EasyPlexMainPlayer; skip-intro is hidden before any
                // network is chosen.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) ctx.owner.host;

                player.hideSkipIntro();
                AppSettings s = ctx.owner.settings;
                String network = s.getConfig().getInterstitialNetwork();
                Media media = (Media) extra;
                // The configured network is compared with string resources in a fixed order and
                // the first match wins. A value that matches none of them shows no ad and only
                // dismisses the dialog.
                if (ctx.owner.context.getString(R.string.applovin).equals(network)) {
                    // showAd() is called on the ad already held by the owner, and the
                    // AppLovinInterstitialListener for this holder and media is attached after
                    // that call.
                    ctx.owner.interstitialAd.showAd();
                    ctx.owner.interstitialAd.setListener(new AppLovinInterstitialListener(ctx, media));

                } else if (ctx.owner.context.getString(R.string.vungle).equals(network)) {
                    // The load request uses a listener that does nothing, and playAd on the same
                    // placement follows at once, with LocalMxPlayerListener receiving the play
                    // events.
                    Vungle.loadAd(s.getConfig().getVunglePlacement(), new VungleNoOpListener());

                    Vungle.playAd(s.getConfig().getVunglePlacement(),
                            new AdConfig(),
                            new LocalMxPlayerListener(ctx, media));

                } else if (ctx.owner.context.getString(R.string.ironsource).equals(network)) {
                    // loadInterstitial() is called before the IronSourceInterstitialListener for
                    // this holder and media is registered.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(
                            new IronSourceInterstitialListener(ctx, media));

                } else if (ctx.owner.context.getString(R.string.unityads)
                        .equals(network)) {
                    // The owner's context must be an EasyPlexMainPlayer whose quality picker is a
                    // PlaybackParams; ads are disabled on it before the placement load starts.
                    player.hideSkipIntro();
                    ((PlaybackParams) ((EasyPlexMainPlayer) ctx.owner.context).getQualityPicker()).setAdsEnabled(false);
                    UnityAds.load(s.getConfig().getUnityPlacement(), new UnityAdShowAfterLoadListener(ctx, media));

                } else if (ctx.owner.context.getString(R.string.admob).equals(network)) {
                    player.hideSkipIntro();
                    // A default AdRequest is built, and InterstitialLoadCallback receives the
                    // result of loading the configured unit ID.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(ctx.owner.context,
                            s.getConfig().getAdmobUnitId(),
                            adRequest,
                            new InterstitialLoadCallback(ctx, media));

                } else if (ctx.owner.context.getString(R.string.facebook).equals(network)) {
                    // A new interstitial is created on every click, and the NotificationReceiver,
                    // which also holds the ad object, is attached through the load config.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(ctx.owner.context,
                            s.getConfig().getFacebookUnitId());
                    NotificationReceiver noti = new NotificationReceiver(ctx, interstitialAd,
                            media);

                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                            .withAdListener(noti)
                            .build());

                } else if (ctx.owner.context.getString(R.string.appodeal).equals(network)) {
                    // For this network only the callbacks are registered here, so no load or show
                    // call is made in this branch.
                    Appodeal.setInterstitialCallbacks(new AppodealCallbacks(ctx, media));

                } else if (ctx.owner.context.getString(R.string.wortise).equals(network)) {
                    // A new interstitial is created on every click, and loadAd() is called before
                    // setListener attaches the listener, which also holds the ad instance.
                    com.wortise.ads.interstitial.InterstitialAd interstitial = new com.wortise.ads.interstitial.InterstitialAd(
                            ctx.owner.context,
                            s.getConfig().getWortiseUnitId());
                    interstitial.loadAd();

                    interstitial.setListener(new WortiseInterstitialListener2(ctx, media, interstitial));
                }

                this.dialog.dismiss();
            }
            return;
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) data;
                UserAuthInfo auth = (UserAuthInfo) extra;
                // The type must equal "paypal" or "stripe" exactly; a null, empty or other value
                // falls to the last branch, which requests the PayPal subscription with
                // SubscriptionEndedLoginObserver.
                if (auth.getType() != null && !auth.getType().isEmpty() && auth.getType().equals("paypal")) {
                    // Each request is subscribed on the io scheduler and delivers its result to
                    // the fragment's observer on the Android main thread.
                    fragment.profileRepository.api
                            .getPaypalSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndedObserver(fragment));
                } else if (auth.getType() != null && !auth.getType().isEmpty() && auth.getType().equals("stripe")) {
                    fragment.profileRepository.api
                            .getStripeSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndedRetryObserver(fragment));
                } else {
                    fragment.profileRepository.api
                            .getPaypalSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndedLoginObserver(fragment));
                }

                dialog.dismiss();
            }
            return;
            default: {
                HomePresenter.EpisodeContext ctx = (HomePresenter.EpisodeContext) data;
                LatestEpisodes ep = (LatestEpisodes) extra;
                // Launches from the owner's context with the episode's link and the LatestEpisodes
                // object itself.
                PlaybackLauncher.launchEpisode(ctx.owner.context, ep.getLink(), ep);
                // Here the dialog is hidden rather than dismissed, unlike the other two branches.
                dialog.hide();
            }
            return;
        }
    }
}
