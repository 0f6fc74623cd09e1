/*
 * Starts an interstitial ad when the user confirms in a dialog. It reads the configured ad network
 * name, compares it with each network's string resource in turn, and starts that network's flow,
 * handing the player, media source and position to the matching listener or callback. If no name
 * matches, no ad is started. The dialog is dismissed whichever branch runs.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.PlayerUnityAdListener;
import com.elvatia.ui.player.activities.PlayerVungleAdListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.ui.listeners.PlaybackLauncher;
import app.model.MediaSource;

public final class InterstitialAdClickListener implements View.OnClickListener {
  public final MediaSource mediaSource;
  public final int position;
  public final EasyPlexMainPlayer player;
  public final Dialog dialog;

  public InterstitialAdClickListener(EasyPlexMainPlayer easyPlexMainPlayer, MediaSource mediaSource, int i, Dialog dialog) {
    this.player = easyPlexMainPlayer;
    this.mediaSource = mediaSource;
    this.position = i;
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int unused = EasyPlexMainPlayer.NO_REQUEST_CODE;
    // Matching is against localized string resources, so the stored setting must equal one of them
    // exactly. A null network name matches nothing and only the dismissal runs.
    String adNetwork = this.player.settingsManager.getSettings().getAdNetwork();
    if (this.player.getString(R.string.unityads).equals(adNetwork)) {
      // With no Unity placement id, a not-ready message is shown instead of a load.
      if (this.player.settingsManager.getSettings().getUnityPlacementId() == null) {
        PlaybackLauncher.showMessage(this.player, this.player.getString(R.string.rewards_ads_not_ready));
      } else {
        UnityAds.load(this.player.settingsManager.getSettings().getUnityPlacementId(), new PlayerUnityAdListener(this.player, this.mediaSource, this.position));
      }
    } else if (this.player.getString(R.string.applovin).equals(adNetwork)) {
      // AppLovin is skipped when its ad unit id is null or empty, leaving only the dismissal.
      if (!(this.player.settingsManager.getSettings().getApplovinAdUnitId() == null || this.player.settingsManager.getSettings().getApplovinAdUnitId().isEmpty())) {
        this.player.interstitialAd.showAd();
        // The listener is filled field by field with the same player, media source and position
        // that the other networks receive. It is attached after showAd has been called.
        InterstitialMaxAdListener listener = new InterstitialMaxAdListener();
        listener.playerRef = this.player;
        listener.adState = this.mediaSource;
        listener.requestId = this.position;
        this.player.interstitialAd.setListener(listener);
      }
    } else if (this.player.getString(R.string.vungle).equals(adNetwork)) {
      // Vungle, IronSource and AdMob start a load using the stored ids and pass media source and
      // position to their own callbacks.
      Vungle.loadAd(this.player.settingsManager.getSettings().getVunglePlacementId(), new PlayerVungleAdListener(this.player, this.mediaSource, this.position));
    } else if (this.player.getString(R.string.ironsource).equals(adNetwork)) {
      IronSource.loadInterstitial();
      // The IronSource interstitial listener is registered after loadInterstitial has already been
      // called.
      IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener2(this.player, this.mediaSource, this.position));
    } else if (this.player.getString(R.string.admob).equals(adNetwork)) {
      InterstitialAd.load(this.player, this.player.settingsManager.getSettings().getAdmobAdUnitId(), new AdRequest.Builder().build(), new PlayerInterstitialLoadCallback(this.player, this.mediaSource, this.position));
    } else if (this.player.getString(R.string.appodeal).equals(adNetwork)) {
      // Appodeal is shown directly with type constant 3, and its close callback is registered
      // afterwards.
      Appodeal.show(this.player, 3);
      Appodeal.setInterstitialCallbacks(new InterstitialCloseCallback(this.player, this.mediaSource, this.position));
    }
    // Runs after every branch, including when no network matched.
    this.dialog.dismiss();
  }
}
