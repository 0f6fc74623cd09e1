/*
 * Moves the series screen on to its player when an ad shown through the Unity Ads show listener
 * finishes, calling ValleVoActivity.continueToPlayer with the History and Media captured at
 * construction. The completion state is not examined, so a skipped ad proceeds the same way as a
 * completed one. A show failure does nothing.
 */
package app.vallevo;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsSeriesListener implements IUnityAdsShowListener {

    public final History history;
    public final Media media;
    public final ValleVoActivity activity;

    public UnityAdsSeriesListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {

    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {


        int i = ValleVoActivity.AD_CODE;
        this.activity.continueToPlayer(this.history, this.media);
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

    }

    @Override
    public final void onUnityAdsShowStart(String str) {

    }
}
