/*
 * Click handler for two episode list buttons, chosen by mode. Mode 0 gates an episode download on
 * login, the global download switch and the episode's own flag, then hands it to the holder. Any
 * other mode runs the play flow for a latest episode: streaming must be on, login present if
 * required, and the episode streamable with videos. After that, premium status, the web-view
 * setting and the watch-ads-to-unlock setting choose between starting playback, a web-view
 * countdown dialog, a subscribe dialog or a premium prompt. Holder and payload are cast per mode,
 * so each mode needs its matching types.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.kx_2;
import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;

import app.ui.dialogs.DialogFactory;
import app.model.Episode;
import app.episode.BannerAdapter;
import app.home.WebViewCountDownTimer;
import app.misc.MultiTypeHandler;
import app.ui.listeners.AppDialogs;
import app.ui.actions.CallbackAdapter;

public final class DownloadOrWatchClickListener
        implements View.OnClickListener {
    // 0: download button of an episode, otherwise: play a latest episode
    public final int mode;
    /**
     * An EpisodeAdapter.ContextHolder in mode 0 and a BannerAdapter.LatestEpisodeViewHolder
     * otherwise.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * An Episode in mode 0 and a LatestEpisodes otherwise.
     */
    public final Object payload;
    /**
     * Passed on unchanged to the holder's download or start call.
     */
    public final int position;

    public DownloadOrWatchClickListener(RecyclerView.ViewHolder holder, Object payload, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.payload = payload;
        this.position = position;

    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EpisodeAdapter.ContextHolder episodeHolder = (EpisodeAdapter.ContextHolder) this.holder;
                EpisodeAdapter episodeAdapter = episodeHolder.adapter;
                int loginRequired = episodeAdapter.settingsManager.getSettings().getLoginRequired();
                Context context = episodeAdapter.context;
                // Login is checked only when the setting equals 1; a null access token counts as
                // logged out.
                if (loginRequired == 1 && episodeAdapter.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                } else if (episodeAdapter.settingsManager.getSettings().getEnableDownload() == 0) {
                    AppDialogs.showNoDownloadDialog(context, new StringBuilder().append(context.getString( R.string.download_disabled)).toString());
                } else {
                    Episode episode = (Episode) this.payload;
                    if (episode.getEnableDownload() == 0) {
                        Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    } else {
                        // Reached only when login, the global switch and the episode's flag all
                        // allow the download.
                        episodeHolder.onDownloadClicked(episode, this.position);
                    }
                }
                    break;

            default:
                BannerAdapter.LatestEpisodeViewHolder viewHolder = (BannerAdapter.LatestEpisodeViewHolder) this.holder;
                BannerAdapter bannerAdapter = viewHolder.adapter;
                // With streaming disabled (value 1) the click does nothing, with no message.
                if (bannerAdapter.settingsManager.getSettings().getStreamingDisabled() != 1) {
                    if (bannerAdapter.settingsManager.getSettings().getLoginRequired() == 1 && bannerAdapter.tokenManager.getToken().getAccessToken() == null) {
                        Toast.makeText(bannerAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    } else {
                        LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                        if (latestEpisodes.getEnableStream() != 1) {
                            Context bannerContext = bannerAdapter.context;
                            Toast.makeText(bannerContext, bannerContext.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                        } else if (latestEpisodes.getVideos().isEmpty()) {
                            AppDialogs.showNoStreamDialog(bannerAdapter.context);
                        } else {
                            int premium = latestEpisodes.getPremium();
                            int episodePosition = this.position;
                            // A premium episode plays at once when kx_2.c returns 1; the getToken
                            // result on the next line is not kept.
                            if (premium == 1 && kx_2.c(bannerAdapter.authManager) == 1) {
                                bannerAdapter.tokenManager.getToken();
                                viewHolder.startEpisode(latestEpisodes, episodePosition);
                            } else if (bannerAdapter.settingsManager.getSettings().getEnableWebview() == 1) {
                                Dialog dialogWebView = new Dialog(bannerAdapter.context);
                                // Builds the dialog from the episode_webview layout and gets its
                                // layout params, which are copied onto the dialog, then set to
                                // bottom gravity (80 is Gravity.BOTTOM) and MATCH_PARENT (-1)
                                // width and height.
                                WindowManager.LayoutParams webViewParams = MultiTypeHandler.createColoredLayoutParams(DialogFactory.createDialogWindow(dialogWebView, 1, R.layout.episode_webview, false), 0);
                                CallbackAdapter.copyWindowAttributes(dialogWebView, webViewParams);
                                webViewParams.gravity = 80;
                                webViewParams.width = -1;
                                webViewParams.height = -1;

                                // The timer receives the holder, dialog, episode and position, is
                                // stored on the adapter and is started before the dialog shows.
                                bannerAdapter.countDownTimer = new WebViewCountDownTimer(viewHolder, dialogWebView, latestEpisodes, episodePosition).start();
                                dialogWebView.show();
                                // Applies the bottom-aligned, full-size params to the shown
                                // dialog's window.
                                dialogWebView.getWindow().setAttributes(webViewParams);
                            } else if (bannerAdapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && kx_2.c(bannerAdapter.authManager) == 0) {
                                Dialog dialogSubscribe = new Dialog(bannerAdapter.context);
                                WindowManager.LayoutParams subscribeParams = MultiTypeHandler.createColoredLayoutParams(DialogFactory.createDialogWindow(dialogSubscribe, 1, R.layout.dialog_subscribe, false), 0);
                                CallbackAdapter.copyWindowAttributes(dialogSubscribe, subscribeParams);
                                subscribeParams.gravity = 80;
                                subscribeParams.width = -1;
                                subscribeParams.height = -1;
                                // The watch-ads button, go-pro text and close button each get
                                // their own listener, all holding this dialog so they can act on
                                // it.
                                dialogSubscribe.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new VideoPlayerClickListener(viewHolder, latestEpisodes, episodePosition, dialogSubscribe, 1));
                                dialogSubscribe.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.d0_2(3, viewHolder, dialogSubscribe));
                                dialogSubscribe.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialogSubscribe, 1));
                                dialogSubscribe.show();
                                dialogSubscribe.getWindow().setAttributes(subscribeParams);
                            } else if (bannerAdapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                                viewHolder.startEpisode(latestEpisodes, episodePosition);
                            } else if (kx_2.c(bannerAdapter.authManager) == 1 && latestEpisodes.getPremium().intValue() == 0) {
                                viewHolder.startEpisode(latestEpisodes, episodePosition);
                            } else {
                                AppDialogs.showPremiumDialog(bannerAdapter.context);
                            }

                        }
                    }
                }
        }
    }
}
