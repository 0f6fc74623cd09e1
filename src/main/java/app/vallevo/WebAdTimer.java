/*
 * Ten-second countdown that shows a web page in the pre-play dialog and then plays the episode. On
 * a tick it configures the dialog's WebView, loads either the pre-video URL from settings or a
 * default page under the base URL, and sets the fragment's webViewLoaded flag. On finish it
 * dismisses the dialog, plays the episode at the stored position, clears the flag, and cancels and
 * clears the fragment's stored timer.
 */
package app.vallevo;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.listeners.AppConstants;
import com.elvatia.R;
import app.model.Episode;

public final class WebAdTimer extends CountDownTimer {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Dialog dialog;
    public final Episode episode;
    public final int position;

    public WebAdTimer(int position, Dialog dialog, Episode episode, CommentsFragment.EpisodeViewHolder holder) {
        // The countdown runs 10000 ms in total, with a tick requested every 1000 ms.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        CommentsFragment.EpisodeViewHolder viewHolder = holder;
        viewHolder.playEpisode(episode, position);
        // Resetting the flag lets the next countdown load the page again.
        viewHolder.fragment.webViewLoaded = false;
        CountDownTimer timer = viewHolder.fragment.adTimer;
        if (timer != null) {
            timer.cancel();
            holder.fragment.adTimer = null;
        }
    }

    @Override
    public void onTick(long j) {
        CommentsFragment.EpisodeViewHolder viewHolder = holder;
        // The ad page is loaded only once per countdown
        if (!viewHolder.fragment.webViewLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Multiple windows and script-opened windows are turned off for the page.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty setting falls back to the base URL plus "webview".
            if (holder.fragment.settingsManager.getSettings().getVideoBeforeAdsUrl() == null || holder.fragment.settingsManager.getSettings().getVideoBeforeAdsUrl().isEmpty()) {
                webView.loadUrl(AppConstants.baseUrl+"webview");
            } else {
                webView.loadUrl(holder.fragment.settingsManager.getSettings().getVideoBeforeAdsUrl());
            }
            holder.fragment.webViewLoaded = true;
        }
    }
}
