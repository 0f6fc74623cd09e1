/*
 * Shows an ad page in a dialog for about ten seconds, then closes the dialog and records the
 * history entry as watched. The first tick loads the configured ad URL and sets the adapter's
 * shared webLoaded flag so later ticks skip the load. onFinish clears that flag and the adapter's
 * adTimer reference so the next countdown starts fresh.
 */
package app.callbacks3;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {

    public final History history;
    public final Dialog dialog;
    public final HistoryAdapter.MediaDetailsHolder owner;

    @Override
    public final void onFinish() {
        Dialog dialog = this.dialog;
        dialog.dismiss();
        owner.markWatched(history);
        HistoryAdapter helper = owner.helper;
        // Reset so that the next timer created for this adapter loads the ad page again.
        helper.webLoaded = false;
        CountDownTimer timer = helper.adTimer;
        if (timer != null) {
            timer.cancel();
            owner.helper.adTimer = null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        HistoryAdapter.MediaDetailsHolder helper1 = owner;
        if (!helper1.helper.webLoaded) {
            WebView webView = (WebView) dialog.findViewById(
                    R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String adUrl = helper1.helper.settings.getConfig().getAdUrl();
            webView.loadUrl(adUrl);
            owner.helper.webLoaded = true;
        }
    }

    public AdCountdownTimer(Dialog dialog, History history, HistoryAdapter.MediaDetailsHolder holder) {
        // 10000 ms in total with 1000 ms intervals gives about ten seconds of ad time, with
        // roughly one tick per second.
        super(10000L, 1000L);
        this.owner = holder;
        this.dialog = dialog;
        this.history = history;
    }
}
