package app.episode;

import app.ads.AdmobRewardedSlot;

/** Full-screen callback of the latest-episodes row's AdMob rewarded ad: clears the used ad, loads the next. */
public final class EpisodeAdmobContentCallback extends AdmobRewardedSlot {

    public EpisodeAdmobContentCallback(BannerAdapter.LatestEpisodeViewHolder holder) {
        super(holder.adapter.context, holder.adapter.settingsManager, ad -> holder.adapter.admobRewardedAd = ad);
    }
}
