/*
 * Click listener with two unrelated actions chosen by the constructor's int, holding up to three
 * captured objects whose types depend on that index. Index 0 passes a dialog helper, a text view
 * and a progress bar to the helper's handler. Any other index starts playback of a latest-episode
 * entry through the season holder's outer context, then hides the dialog.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.episode.CategoryAdapter;
import app.episode.SeasonHolder;
import app.ui.listeners.PlaybackLauncher;
import app.settings.AppSettings;

public final class b_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    public final Object d;
    public final KeyEvent.Callback f;

    public b_2(Object obj, Object obj2, KeyEvent.Callback callback, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.f = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 0:
                TextView textView = (TextView) this.d;
                ProgressBar progressBar = (ProgressBar) this.f;
                DialogMaker.n((DialogMaker) this.c, textView, progressBar, view);
                return;
            default:
                CategoryAdapter.SeasonHolderInner seasonHolderInner = ((SeasonHolder) this.c).holder;
                // The context comes from the holder's outer adapter rather than from the clicked
                // view.
                Context context = seasonHolderInner.outer.context;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.d;
                String link = latestEpisodes.getLink();
                AppSettings appSettings = seasonHolderInner.outer.settings;
                PlaybackLauncher.playEpisode(context, link, latestEpisodes);
                ((Dialog) this.f).hide();
                return;
        }
    }
}
