/*
 * Hosts a full-screen WebView and reports page progress and offered downloads to BrowserViewModel.
 * The WebViewClient sets the view model's finished flag and status as each page starts and
 * finishes. The download listener turns each offered link into a DownloadEvent and pushes it into
 * the view model's subject, where the TaggedDispatcher subscribed in onCreate receives it. Page
 * state survives recreation through saveState and restoreState, and onDestroy releases both the
 * subscription and the WebView.
 */
package com.elvatia.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.ui.settings.DownloadSettingsActivity;

import app.callbacks.TaggedDispatcher;
import app.ui.browser.BrowserBookmarksActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The download manager's browser: shows the page the intent names; a link the page offers as a
 * download stops the page and opens the add-download screen with it (TaggedDispatcher). Its menu
 * opens the bookmarks and the download manager's settings.
 */
public class BrowserActivity extends AppCompatActivity {
    public BrowserViewModel viewModel;
    public WebView webView;
    /**
     * Holds the download-event subscription. It is cleared in onDestroy so that the subject, which
     * outlives this activity in the view model, stops delivering to a destroyed activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                viewModel.finished = false;
                viewModel.statusLiveData.setValue(BrowserViewModel.Status.PAGE_STARTED);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.finished = true;
                viewModel.statusLiveData.setValue(BrowserViewModel.Status.PAGE_FINISHED);
            }
        });
        // Only the url reaches the event; the user agent, content disposition, mime type and
        // length are dropped.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                viewModel.downloadEvents.onNext(new BrowserViewModel.DownloadEvent(url)));
        disposables.add(viewModel.downloadEvents.subscribe(new TaggedDispatcher(this, 0)));
        Uri data = getIntent().getData();
        // A recreated activity restores the saved WebView state instead of reloading the intent's
        // page. A first launch with no data shows an empty WebView.
        if (savedInstanceState == null && data != null) {
            webView.loadUrl(data.toString());
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    /** The browser's menu: the bookmarks and the download manager's settings. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.browser_bookmarks).setIntent(new Intent(this, BrowserBookmarksActivity.class));
        menu.add(R.string.download_settings).setIntent(new Intent(this, DownloadSettingsActivity.class));
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        webView.destroy();
        super.onDestroy();
    }
}
