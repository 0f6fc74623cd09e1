/*
 * Shows an anime episode's subtitle list: for each non-null link, the subtitles adapter is given
 * the link's subtitles.
 */
package playeractivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.model.StreamLink;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import playeradapters.SubtitlesAdapter;

/** The anime episode's subtitle files for the subtitles panel. */
public final class AnimeSubtitlesObserver implements Observer<StreamLink> {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public AnimeSubtitlesObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(StreamLink value) {
        if (value == null) {
            return;
        }
        // The adapter and its layout manager are set up only the first time and kept on the
        // player, so later links reuse them and only replace the items.
        if (player.subtitlesAdapter == null) {
            player.subtitlesAdapter = new SubtitlesAdapter();
            player.binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
            player.binding.subtitlesRecyclerView.setAdapter(player.subtitlesAdapter);
        }
        player.subtitlesAdapter.setItems(player, value.getSubtitles());
    }
}
