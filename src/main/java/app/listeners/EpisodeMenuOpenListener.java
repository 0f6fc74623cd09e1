package app.listeners;

import android.view.View;

import com.elvatia.R;

import app.episodes.Episode;

/**
 * Opens the overflow menu of an episode row.
 */
public final class EpisodeMenuOpenListener
        implements View.OnClickListener {
    public final EpisodeAdapter.ContextHolder holder;
    public final Episode source;
    public final int position;

    public EpisodeMenuOpenListener(EpisodeAdapter.ContextHolder contextHolder, Episode episode, int position) {
        this.holder = contextHolder;
        this.source = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.ContextHolder episodeHolder = this.holder;
        p.k0_2 popupMenu = new p.k0_2(view.getContext(), view);
        popupMenu.b(R.menu.episode_item_popup);
        // The comments entry is hidden only when the setting is 0.
        popupMenu.b.findItem(R.id.episode_comments).setVisible(episodeHolder.adapter.settingsManager.getSettings().getEnableComments() != 0);
        androidx.appcompat.view.menu.i_2 popupHelper = popupMenu.d;
        // force the menu icons to be shown
        popupHelper.h = true;
        o.d_2 menuPopup = popupHelper.j;
        if (menuPopup != null) {
            menuPopup.p(true);
        }
        // The listener is attached before the final call, so each selection reaches
        // EpisodeMenuListener with this row's episode and position.
        popupMenu.e = new EpisodeMenuListener(episodeHolder, this.source, this.position);
        popupMenu.c();
    }
}
