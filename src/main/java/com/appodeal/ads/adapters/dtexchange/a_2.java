package com.appodeal.ads.adapters.dtexchange;

import com.elvatia.data.local.entity.Animes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.reactivex.rxjava3.functions.Action;
import ui.browse.AnimeAdapter;

/**
 * The app's merged lambdas of ui.browse.RewardAdClickListener (its only user). Kind 5 (an Rx
 * Action, run on io): removes an anime (Animes) from the anime favourites' table (AnimeAdapter's
 * row). Kind 6 (an AdMob reward listener): once a latest episode's rewarded ad is watched, the
 * episode plays (EpisodeDetailsActivity.play, which keeps its premium check).
 */
public final class a_2 implements Action, OnUserEarnedRewardListener {

    public final int kind;
    public final Object owner;
    public final Object item;

    public a_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        // kind 5
        ((AnimeAdapter.AnimeViewHolder) owner).adapter.repository.historyDao.delete((Animes) item);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // kind 6
        ((EpisodeDetailsActivity) owner).play();
    }
}
