/*
 * Fills the details panel for a series from its Media value: title, overview and the episodes of
 * one season. It picks the season whose number matches the controller's current season and falls
 * back to the first season. That season's episodes are shown in a new SeasonEpisodesAdapter, which
 * replaces what detailsRecyclerView showed.
 */
package playeractivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.seasons.MediaSourceGroup;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import playeradapters.SeasonEpisodesAdapter;

/** A series' details for the details panel: title, overview and the episodes of the season playing. */
public final class ValleVoObserver implements Observer<Media> {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public ValleVoObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media value) {
        if (value == null) {
            return;
        }
        player.binding.mediaDetailsTitle.setText(value.getTitle() != null ? value.getTitle() : value.getName());
        player.binding.mediaDetailsOverview.setText(value.getOverview());
        // The season playing (by its number), else the first; a tap on an episode plays it.
        MediaSourceGroup season = null;
        if (value.getSeasons() != null) {
            for (MediaSourceGroup group : value.getSeasons()) {
                // For example, with seasons numbered 1, 2 and 3 and the controller at "2": group 1
                // is taken because season is still null, group 2 replaces it on the match, and
                // group 3 is skipped. With the controller at "5", group 1 stays.
                if (season == null || String.valueOf(group.getSeasonNumber()).equals(player.getController().seasonNumber())) {
                    season = group;
                }
            }
        }
        // With null or empty seasons, the title and overview are set but the list keeps what it
        // showed.
        if (season == null) {
            return;
        }
        SeasonEpisodesAdapter adapter = new SeasonEpisodesAdapter();
        adapter.season = season;
        // player.episodesAdapter is replaced as well, so it refers to the adapter now on screen.
        player.episodesAdapter = adapter;
        player.binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.detailsRecyclerView.setAdapter(adapter);
        adapter.setItems(player, season.getEpisodes());
    }
}
