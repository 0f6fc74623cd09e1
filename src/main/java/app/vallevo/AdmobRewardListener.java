package app.vallevo;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

/** AdMob rewarded ad of the series screen: once the reward is earned, playback continues. */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {

    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public AdmobRewardListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        activity.continueToPlayer(history, media);
    }
}
