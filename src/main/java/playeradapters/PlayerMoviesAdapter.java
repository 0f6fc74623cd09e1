package playeradapters;

import com.elvatia.data.local.entity.Media;

import app.ui.listeners.PlaybackLauncher;

/** The titles of the player's films panel. A tap plays the title in the player (a series or anime from its first episode). */
public class PlayerMoviesAdapter extends PlayerListAdapter<Media> {

    @Override
    protected String label(Media media) {
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }

    @Override
    protected void onItemClick(Media media, int position) {
        PlaybackLauncher.play(player, media, player.settingsManager, media.getType());
    }
}
