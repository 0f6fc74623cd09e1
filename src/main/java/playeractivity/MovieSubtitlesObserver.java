/*
 * Fills the player's subtitles panel from a film's Media value. It shares player.subtitlesAdapter
 * with SerieSubtitlesObserver.
 */
package playeractivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import playeradapters.SubtitlesAdapter;

/** The film's subtitle files for the subtitles panel. */
public final class MovieSubtitlesObserver implements Observer<Media> {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public MovieSubtitlesObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media value) {
        if (value == null) {
            return;
        }
        // Whichever subtitles observer sees the first non-null value creates the adapter and binds
        // subtitlesRecyclerView; later values, from either observer, only replace its rows.
        if (player.subtitlesAdapter == null) {
            player.subtitlesAdapter = new SubtitlesAdapter();
            player.binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
            player.binding.subtitlesRecyclerView.setAdapter(player.subtitlesAdapter);
        }
        player.subtitlesAdapter.setItems(player, value.getSubtitles());
    }
}
