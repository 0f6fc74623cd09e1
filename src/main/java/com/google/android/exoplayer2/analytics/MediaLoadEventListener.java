/*
 * Pairs two callbacks. One reports a downstream format change to an AnalyticsListener. The other
 * hands an episode to its season holder once a reward is earned. target and value hold the event
 * time and load data in the first role, and the holder and episode in the second.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.elvatia.data.model.episode.LatestEpisodes;

import app.episode.CategoryAdapter;

public final class MediaLoadEventListener implements ListenerSet.Event, OnUserEarnedRewardListener {
    public final Object target;
    public final Object value;

    public MediaLoadEventListener(Object obj, Object obj2) {
        this.target = obj;
        this.value = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.value);
    }

    /**
     * Runs when a reward is earned. The reward item is not read; only the stored episode is passed
     * on.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((CategoryAdapter.SeasonHolderInner) this.target).onRewardEarned((LatestEpisodes) this.value);
    }
}
