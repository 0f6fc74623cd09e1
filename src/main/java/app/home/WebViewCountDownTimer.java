/*
 * A countdown shows a web ad page in a dialog and then plays the episode. It shares its state with
 * BannerAdapter: the webViewLoaded flag limits the page load to once per countdown. When the
 * countdown ends, the flag is cleared and the adapter's countDownTimer is released, so the next ad
 * starts fresh.
 */
package app.home;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;

import app.episode.BannerAdapter;
import app.ui.listeners.AppConstants;

/**
 * The web-view ad before a latest episode of the banner row (DownloadOrWatchClickListener): counts
 * down 10 seconds in 1 second ticks with the ad page open, then closes it and plays the episode.
 */
public final class WebViewCountDownTimer extends CountDownTimer {
    public final BannerAdapter.LatestEpisodeViewHolder holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int position;

    public WebViewCountDownTimer(BannerAdapter.LatestEpisodeViewHolder holder, Dialog dialog, LatestEpisodes episode, int position) {
        // This is 10000 ms in total at a 1000 ms interval. onTick runs about ten times, once each
        // second, before onFinish.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        BannerAdapter adapter = holder.adapter;
        holder.startEpisode(episode, position);
        // Clearing the flag lets the next countdown load the ad page again.
        adapter.webViewLoaded = false;
        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BannerAdapter adapter = holder.adapter;
        // Only the first tick finds the flag false and loads the page. Later ticks see it true and
        // do nothing.
        if (!adapter.webViewLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = adapter.settingsManager.getSettings().getVideoBeforeAdsUrl();
            // A null or empty configured URL falls back to AppConstants.baseUrl followed by
            // "webview".
            webView.loadUrl(url == null || url.isEmpty() ? AppConstants.baseUrl + "webview" : url);
            adapter.webViewLoaded = true;
        }
    }
}
