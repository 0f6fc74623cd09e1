/*
 * Opens the per-episode popup menu anchored on the clicked view. The comments entry is shown only
 * when comments are enabled in settings, and item choices go to an EpisodeMenuListener built with
 * the same holder, episode and position.
 */
package app.listeners;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import android.view.View;

import com.elvatia.R;

import app.model.Episode;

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
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.episode_item_popup);
        // Any non-zero enable-comments value shows the entry; 0 hides it.
        popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(episodeHolder.adapter.settingsManager.getSettings().getEnableComments() != 0);
        MenuBuilder menuBuilder = (MenuBuilder) popupMenu.getMenu();
        // force the menu icons to be shown
        menuBuilder.setOptionalIconsVisible(true);
        // The listener is set before show() so the first tap on an item is already handled.
        popupMenu.setOnMenuItemClickListener(new EpisodeMenuListener(episodeHolder, this.source, this.position));
        popupMenu.show();
    }
}
