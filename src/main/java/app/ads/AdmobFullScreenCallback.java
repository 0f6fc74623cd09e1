package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.elvatia.ui.vallevo.ValleVoActivity;

/**
 * Full-screen events of the series screen's AdMob rewarded ad (kind 1): a rewarded ad shows only
 * once, so the activity drops it when it is dismissed.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final ValleVoActivity activity;
    public final int kind;

    public AdmobFullScreenCallback(ValleVoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
