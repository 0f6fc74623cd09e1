/*
 * Handles list-item clicks in three ways chosen by kind: showing an interstitial from the ad
 * network named in settings before a media item opens, opening a details screen by media type, or
 * playing an episode's first video. The four-argument constructor takes a Dialog. The
 * three-argument one fixes kind to 1 and stores the type string in the dialog field, so that field
 * holds a Dialog or a String depending on kind. In kind 0 each network gets a listener built from
 * the view holder and the Media, and those listeners go on to the media once the ad finishes.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.listeners.PlaybackLauncher;
import app.model.Episode;
import app.playback.PlaybackParams;

public final class AdDialogClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
   public final  Object data;
 public final int kind;
  /**
   * Holds the Dialog for kind 0 and the default kind, and the media type string for kind 1.
   */
  public final Object dialog;

    public AdDialogClickListener(RecyclerView.ViewHolder holder, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlayerMediaAdapter.MediaViewHolder viewHolder = (PlayerMediaAdapter.MediaViewHolder) holder;
                final PlayerMediaAdapter adapter = viewHolder.owner;
                ((EasyPlexMainPlayer) adapter.host).hideSkipIntro();
                // Show an interstitial from the configured ad network
                final String s = adapter.settingsManager.getSettings().getAdNetwork();
                // Network names are compared with string resources in this order. If none equals
                // the setting, no ad is requested, and the dialog is still dismissed below.
                if (adapter.context.getString(R.string.applovin).equals(s)) {
                    adapter.maxInterstitialAd.showAd();
                    // AppLovinInterstitialListener opens the media when the ad is hidden and then
                    // loads the next ad.
                    adapter.maxInterstitialAd.setListener(new AppLovinInterstitialListener(viewHolder, (Media) (data)));
                } else if (adapter.context.getString(R.string.vungle).equals(s)) {
                    ((EasyPlexMainPlayer) adapter.host).hideSkipIntro();
                    ((PlaybackParams) ((EasyPlexMainPlayer) adapter.context).getPlaybackParams()).setPlaying(false);
                    // Playback is marked not playing before the Vungle ad plays, as in the
                    // IronSource and Unity branches.
                    Vungle.playAd(adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new LocalMxPlayerListener(viewHolder, (Media) (data)));
                } else if (adapter.context.getString(R.string.ironsource).equals(s)) {
                    ((EasyPlexMainPlayer) adapter.host).hideSkipIntro();
                    ((PlaybackParams) ((EasyPlexMainPlayer) adapter.context).getPlaybackParams()).setPlaying(false);
                    // The interstitial is loaded here, and the listener registered next handles
                    // what follows once it is ready.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(viewHolder, (Media) (data)));
                } else if (adapter.context.getString(R.string.unityads).equals(s)) {
                    ((EasyPlexMainPlayer) adapter.host).hideSkipIntro();
                    ((PlaybackParams) ((EasyPlexMainPlayer) adapter.context).getPlaybackParams()).setPlaying(false);
                    // Without a Unity ad unit id nothing loads, and the user gets a not-ready
                    // toast instead.
                    if (adapter.settingsManager.getSettings().getUnityAdUnitId() == null) {
                        PlaybackLauncher.showToast(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(adapter.settingsManager.getSettings().getUnityAdUnitId(), new UnityAdShowAfterLoadListener(viewHolder, (Media) (data)));
                    }
                } else if (adapter.context.getString(R.string.admob).equals(s)) {
                    ((EasyPlexMainPlayer) adapter.host).hideSkipIntro();
                    // AdMob loads with a default request, and InterstitialLoadCallback receives
                    // the result.
                    final AdRequest build = new AdRequest.Builder().build();
                    InterstitialAd.load(adapter.context, adapter.settingsManager.getSettings().getAdmobInterstitialUnitId(), build, new InterstitialLoadCallback(viewHolder, (Media) (data)));
                } else if (adapter.context.getString(R.string.facebook).equals(s)) {
                    final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookInterstitialPlacementId());
                    final NotificationReceiver interstitialAdListener2 = new NotificationReceiver(viewHolder, interstitialAd, (Media) (data));
                    // The listener is attached through the load config, so it sees the load
                    // result.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener2).build());
                } else if (adapter.context.getString(R.string.appodeal).equals(s)) {
                    // For Appodeal this click only registers the callbacks; no show call is made
                    // here.
                    Appodeal.setInterstitialCallbacks(new AppodealCallbacks(viewHolder, (Media) (data)));
                } else if (adapter.context.getString(R.string.wortise).equals(s)) {
                    com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getWortiseInterstitialUnitId());
                    interstitialAd.loadAd();
                    // WortiseInterstitialListener2 shows the ad on its first load and opens the
                    // media when the ad is dismissed.
                    interstitialAd.setListener(new WortiseInterstitialListener2(viewHolder, (Media) (data), interstitialAd));
                }
                ((Dialog) dialog).dismiss();
                break;
            }
            case 1: {
                final Context context = holder.itemView.getContext();
                String s = (String) (dialog);
                final Media media = (Media) (data);
                // c starts at a value that none of the cases below match, so a type other than
                // movie, anime or serie opens nothing. For example, "serie" sets c to 2 and opens
                // ValleVoActivity.
                char c = 65535;
                // Switching on a null type string throws NullPointerException.
                switch (s) {
                    case "movie":
                        c = 1;
                        break;
                    case "anime":
                        c = 0;
                        break;
                    case "serie":
                        c = 2;
                        break;
                }
                switch (c) {
                    case 0: {
                        final Intent intent = new Intent(context, AnimeDetailsActivity.class);
                        // Every target screen reads the media under the same "movie" extra key,
                        // whatever its type.
                        intent.putExtra("movie", media);
                        context.startActivity(intent);
                        return;
                    }
                    case 1: {
                        final Intent intent2 = new Intent(context, MovieDetailsActivity.class);
                        intent2.putExtra("movie", media);
                        context.startActivity(intent2);
                        return;
                    }
                    case 2: {
                        final Intent intent3 = new Intent(context, ValleVoActivity.class);
                        intent3.putExtra("movie", media);
                        context.startActivity(intent3);
                        return;
                    }
                }
                return;
            }
            default: {
                final Context context = holder.itemView.getContext();
                final Episode episode = (Episode) (data);
                // Plays the link of the first video, so the episode needs at least one video. The
                // dialog is then hidden rather than dismissed.
                PlaybackLauncher.startPlayback(context, episode.getVideos().get(0).getLink(), episode);
                ((Dialog) dialog).hide();
            }

        }




    }

    /**
     * Used for kind 1: the type string takes the place that the dialog holds in the other kinds.
     */
    public AdDialogClickListener(RecyclerView.ViewHolder holder, String type, Media data) {
        this.kind = 1;
        this.holder = holder;
        this.dialog = type;
        this.data = data;
    }
}
