/*
 * Click listener with two actions selected by type. Type 0 asks the user API for the account
 * status on an IO thread and handles the reply on the main thread with a
 * HomeFragment2.ResendEmailObserver, which gets the button, layout and image button. Any other
 * type reads the default rewarded network from settings and compares it with network names from
 * string resources. It shows a rewarded ad through the matching SDK, with a listener that receives
 * the History and Media, and then dismisses the dialog. An unmatched network shows no ad, but the
 * dialog is still dismissed.
 */
package home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ads.AdmobFullScreenCallback;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.listeners.PlaybackLauncher;
import app.vallevo.AdmobRewardListener;
import app.vallevo.AppLovinRewardListener;
import app.vallevo.InterstitialSeriesAdListener;
import app.vallevo.ObserverHolder;
import app.vallevo.RewardedVideoSeriesListener;
import app.vallevo.UnityAdsSeriesListener;
import app.callbacks3.VungleLoadListener;
import app.vallevo.VungleRewardListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * For type 0 the owner is a HomeFragment2, first a Button, second a LinearLayout and callback an
 * ImageButton. For other types the owner is a ValleVoActivity, first a History, second a
 * Media and callback the Dialog to close.
 */
public final class RewardedAdClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object first;
    public final Object second;
    /**
     * Typed as KeyEvent.Callback, which both Dialog and View implement, so it can hold either the
     * Dialog or the ImageButton.
     */
    public final KeyEvent.Callback callback;

    public RewardedAdClickListener(Object obj, Object obj2, Object obj3, KeyEvent.Callback callback, int i) {
        this.type = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
        this.callback = callback;
    }

    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.callback;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Object obj4 = this.owner;
        switch (i) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj4;
                // subscribeOn runs the request on IO, and observeOn returns the result to the main
                // thread, where the observer can change views.
                homeFragment2.userRepository.api.getUserStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HomeFragment2.ResendEmailObserver(homeFragment2, (Button) obj3, (LinearLayout) obj2, (ImageButton) obj));
                return;
            default:
                ValleVoActivity valleVoActivity = (ValleVoActivity) obj4;
                // The settings value is compared against each network name in turn, and the first
                // equal one wins. equals is called on the resource string, so a null value matches
                // none and only the dismiss runs.
                String rewardedNetwork = valleVoActivity.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                if (valleVoActivity.getString(R.string.applovin).equals(rewardedNetwork)) {
                    // The ad is shown only if it is already loaded; the listener is set in either
                    // case, after the showAd call.
                    if (valleVoActivity.maxRewardedAd.isReady()) {
                        valleVoActivity.maxRewardedAd.showAd();
                    }
                    valleVoActivity.maxRewardedAd.setListener(new AppLovinRewardListener(valleVoActivity, (History) obj3, (Media) obj2));
                } else if (valleVoActivity.getString(R.string.vungle).equals(rewardedNetwork)) {
                    // Vungle: this click issues both a load request and a play request for the
                    // same placement id from settings.
                    Vungle.loadAd(valleVoActivity.settingsManager.getSettings().getVungleRewardedId(), new VungleLoadListener());
                    Vungle.playAd(valleVoActivity.settingsManager.getSettings().getVungleRewardedId(), new AdConfig(), new VungleRewardListener(valleVoActivity, (History) obj3, (Media) obj2));
                } else if (valleVoActivity.getString(R.string.ironsource).equals(rewardedNetwork)) {
                    // IronSource shows the placement named in settings; its rewarded listener is
                    // registered after the show call.
                    IronSource.showRewardedVideo(valleVoActivity.settingsManager.getSettings().getIronsourceRewardedPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new ObserverHolder(valleVoActivity, (History) obj3, (Media) obj2));
                } else if (valleVoActivity.getString(R.string.unityads).equals(rewardedNetwork)) {
                    UnityAds.show(valleVoActivity, valleVoActivity.settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityAdsSeriesListener(valleVoActivity, (History) obj3, (Media) obj2));
                } else if (valleVoActivity.getString(R.string.admob).equals(rewardedNetwork)) {
                    RewardedAd rewardedAd = valleVoActivity.rewardedAd;
                    // AdMob needs the ad preloaded into the activity's rewardedAd; when it is null
                    // the user only gets a toast, and the dialog is still dismissed.
                    if (rewardedAd == null) {
                        PlaybackLauncher.showToast(valleVoActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        // The full-screen callback is set before show, so it receives that show's
                        // display and dismiss events.
                        rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(valleVoActivity, 1));
                        valleVoActivity.rewardedAd.show(valleVoActivity, new AdmobRewardListener(valleVoActivity, (History) obj3, (Media) obj2));
                    }
                } else if (valleVoActivity.getString(R.string.facebook).equals(rewardedNetwork)) {
                    // Facebook: each click creates and loads an interstitial with the rewarded id
                    // from settings. This click only loads it, and the ad instance goes to
                    // InterstitialSeriesAdListener with the History and Media.
                    InterstitialAd interstitialAd = new InterstitialAd(valleVoActivity, valleVoActivity.settingsManager.getSettings().getFacebookRewardedId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialSeriesAdListener(valleVoActivity, interstitialAd, (History) obj3, (Media) obj2)).build());
                } else if (valleVoActivity.getString(R.string.appodeal).equals(rewardedNetwork)) {
                    // 128 is Appodeal's rewarded video ad type.
                    Appodeal.show(valleVoActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoSeriesListener(valleVoActivity, (History) obj3, (Media) obj2));
                }
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
