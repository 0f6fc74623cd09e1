/*
 * Handles taps on a bottom-sheet option in two modes. In mode 0 it sends the first episode's video
 * at index to VLC, with title, poster and a header bundle, and opens the store listing if VLC is
 * missing. Any other mode reads the rewarded network name from settings and compares it with one
 * string resource per ad network. The first match loads or shows that network's rewarded ad, with
 * a listener from app.episode that receives the holder, episode and position. The bottom sheet is
 * then dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import app.episode.EpisodeAdmobContentCallback;
import app.episode.EpisodeAdmobRewardListener;
import app.episode.EpisodeAppodealCallbacks;
import app.episode.EpisodeFacebookAdListener;
import app.episode.EpisodeIronSourceRewardListener;
import app.episode.EpisodeMaxRewardListener;
import app.episode.EpisodeAdLoadListener;
import app.episode.EpisodeVunglePlayCallback;
import app.episode.EpisodeWortiseRewardListener;
import app.episode.BannerAdapter;
import app.model.MediaSource;
import app.model.Episode;
import app.model.StreamLink;

public final class VideoPlayerClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;
    public final Object item;
    public final int index;
    public final Dialog bottomSheetDialog;

    /**
     * Mode 0 expects an AnimeDetailsActivity.StreamHandler owner and a MediaSource item. Any other
     * mode expects a BannerAdapter.LatestEpisodeViewHolder owner and a LatestEpisodes item.
     */
    public VideoPlayerClickListener(Object owner, Object item, int index, Dialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens the stream in VLC; any other mode shows the configured rewarded ad
        switch (this.mode) {
            case 0: {
                final Dialog dialog = this.bottomSheetDialog;
                final AnimeDetailsActivity.StreamHandler handler = (AnimeDetailsActivity.StreamHandler) this.owner;
                final Intent intent = new Intent("android.intent.action.VIEW");
                final MediaSource mediaSource = (MediaSource) this.item;
                // Episode 0 is always used, and index selects an entry from its video list. An
                // empty list or an out-of-range index throws IndexOutOfBoundsException.
                intent.setDataAndType(Uri.parse(((StreamLink) ((Episode) mediaSource.getEpisodes().get(0)).getVideos().get(this.index)).getLink()), "video/*");
                // With the package fixed, a missing VLC install surfaces as
                // ActivityNotFoundException, which the catch below handles.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", ((Episode) mediaSource.getEpisodes().get(0)).getTitle());
                intent.putExtra("poster", ((Episode) mediaSource.getEpisodes().get(0)).getPosterPath());
                final Bundle bundle = new Bundle();
                final AnimeDetailsActivity activity = handler.activity;
                androidx.fragment.app.r0_2.d(activity.settings, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // Hidden only on a successful start; on the store fallback the sheet remains
                    // visible.
                    dialog.hide();
                } catch (final ActivityNotFoundException exception) {
                    final Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(storeIntent);
                    } catch (final ActivityNotFoundException storeException) {
                        // Neither the player nor a store app is installed; nothing to open.
                    }
                }
                return;
            }
            default: {
                final BannerAdapter.LatestEpisodeViewHolder holder = (BannerAdapter.LatestEpisodeViewHolder) this.owner;
                final BannerAdapter adapter = holder.adapter;
                // The network is matched against localized string resources in this branch order.
                // If nothing matches, no ad runs, but the sheet is still dismissed below.
                final String network = adapter.settingsManager.getSettings().getRewardedNetwork();
                // equals is called on the resource string, so a null network simply fails every
                // comparison instead of throwing.
                final boolean isWortise = adapter.context.getString(R.string.wortise).equals(network);
                final LatestEpisodes episode = (LatestEpisodes) this.item;
                final int position = this.index;
                if (isWortise) {
                    // Each tap creates a new Wortise ad and stores it on the adapter, replacing
                    // the previous one, and then calls load and show on it straight away.
                    adapter.wortiseRewardedAd = new RewardedAd(adapter.context, adapter.settingsManager.getSettings().getWortiseRewardedUnitId());
                    adapter.wortiseRewardedAd.loadAd();
                    adapter.wortiseRewardedAd.showAd();
                    adapter.wortiseRewardedAd.setListener(new EpisodeWortiseRewardListener(holder, episode, position));
                } else if (adapter.context.getString(R.string.applovin).equals(network)) {
                    adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) adapter.context);
                    adapter.maxRewardedAd.loadAd();
                    // isReady is checked right after loadAd, so the ad is shown on this tap only
                    // if the instance was already ready. The context must be a BaseActivity for
                    // the cast above.
                    if (adapter.maxRewardedAd.isReady()) {
                        adapter.maxRewardedAd.showAd();
                    }
                    adapter.maxRewardedAd.setListener(new EpisodeMaxRewardListener(holder, episode, position));
                } else if (adapter.context.getString(R.string.vungle).equals(network)) {
                    // Load and play are both called in the same tap. The episode callback goes
                    // only to playAd, and the load listener is VungleLoadListener.
                    Vungle.loadAd(adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
                    Vungle.playAd(adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new EpisodeVunglePlayCallback(holder, episode, position));
                } else if (adapter.context.getString(R.string.ironsource).equals(network)) {
                    // The episode listener is registered after the show call, through LevelPlay's
                    // rewarded-video listener.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(adapter.settingsManager.getSettings().getIronSourceRewardPlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new EpisodeIronSourceRewardListener(holder, episode, position));
                } else if (adapter.context.getString(R.string.unityads).equals(network)) {
                    // Unity is only loaded here. Showing it is left to EpisodeAdLoadListener.
                    UnityAds.load(adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new EpisodeAdLoadListener(holder, episode, position));
                } else if (adapter.context.getString(R.string.admob).equals(network)) {
                    final com.google.android.gms.ads.rewarded.RewardedAd admobAd = adapter.admobRewardedAd;
                    // No AdMob ad is loaded here. The adapter must already hold one, and when it
                    // does not, a short toast (duration 0) appears and the sheet is still
                    // dismissed.
                    if (admobAd == null) {
                        Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The full-screen callback receives only the holder, while the reward
                        // listener below receives the episode and position as well.
                        admobAd.setFullScreenContentCallback(new EpisodeAdmobContentCallback(holder));
                        adapter.admobRewardedAd.show((BaseActivity) adapter.context, new EpisodeAdmobRewardListener(holder, episode, position));
                    }
                } else if (adapter.context.getString(R.string.facebook).equals(network)) {
                    final InterstitialAd ad = new InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookInterstitialId());
                    final EpisodeFacebookAdListener listener = new EpisodeFacebookAdListener(holder, ad, episode, position);
                    // The Facebook interstitial is only loaded in this branch, and the listener
                    // receives the ad itself together with holder, episode and position.
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (adapter.context.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show((BaseActivity) adapter.context, 128);
                    // Appodeal's rewarded callbacks are registered after the show call.
                    Appodeal.setRewardedVideoCallbacks(new EpisodeAppodealCallbacks(holder, episode, position));
                }
                // This runs after every network branch, including no match and the AdMob not-ready
                // toast.
                this.bottomSheetDialog.dismiss();
                return;
            }
        }
    }
}
