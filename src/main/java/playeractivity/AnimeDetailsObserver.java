/*
 * Fills the details panel when an anime's media arrives: the title, or the name when the title is
 * null, then the overview, then one season's episodes. A new AnimeEpisodesAdapter is made each
 * time, stored on the player and attached to the recycler view.
 */
package playeractivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.seasons.MediaSourceGroup;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import playeradapters.AnimeEpisodesAdapter;

/** An anime's details for the details panel: title, overview and the episodes of the season playing. */
public final class AnimeDetailsObserver implements Observer<Media> {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public AnimeDetailsObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media value) {
        // A null value changes nothing, so the panel keeps what it showed.
        if (value == null) {
            return;
        }
        player.binding.mediaDetailsTitle.setText(value.getTitle() != null ? value.getTitle() : value.getName());
        player.binding.mediaDetailsOverview.setText(value.getOverview());
        // The season playing (by its number), else the first; a tap on an episode plays it.
        MediaSourceGroup season = null;
        if (value.getSeasons() != null) {
            for (MediaSourceGroup group : value.getSeasons()) {
                // The first group is taken at once; a later group replaces it only when its
                // number, as text, equals seasonNumber(). Example: for seasons 1, 2 and 3, "2"
                // picks season 2 and "5" stays on season 1; when several match, the last one wins.
                if (season == null || String.valueOf(group.getSeasonNumber()).equals(player.getController().seasonNumber())) {
                    season = group;
                }
            }
        }
        // With a null or empty season list, the title and overview are set but the episodes list
        // is left as it was.
        if (season == null) {
            return;
        }
        AnimeEpisodesAdapter adapter = new AnimeEpisodesAdapter();
        adapter.season = season;
        player.animeEpisodesAdapter = adapter;
        player.binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.detailsRecyclerView.setAdapter(adapter);
        adapter.setItems(player, season.getEpisodes());
    }
}
