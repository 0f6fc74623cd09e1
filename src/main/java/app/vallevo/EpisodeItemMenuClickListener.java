/*
 * Opens the overflow popup for one episode row, anchored to the tapped view. The comments entry is
 * shown only when the login state read from settings is nonzero. Taps on items go to an
 * EpisodeMenuItemClickListener built from the same holder, episode and position.
 */
package app.vallevo;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import com.elvatia.R;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import app.model.Episode;

public final class EpisodeItemMenuClickListener implements View.OnClickListener {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodeItemMenuClickListener(CommentsFragment.EpisodeViewHolder episodeViewHolder, Episode episode, int i) {
        this.holder = episodeViewHolder;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.episode_item_popup);

        // The login state is read on each click, so a change takes effect the next time the menu
        // opens.
        popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(this.holder.outer.appSettings.prefs().getLoginState() != 0);

        // Show the item icons in the popup
        ((MenuBuilder) popupMenu.getMenu()).setOptionalIconsVisible(true);

        popupMenu.setOnMenuItemClickListener(new EpisodeMenuItemClickListener(this.holder, this.episode, this.position));
        popupMenu.show();
    }
}
