/*
 * Fills the player's details panel from a film's Media value delivered by a LiveData: title,
 * overview text and a cast list. Null values are ignored.
 */
package playeractivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import playeradapters.MediaCastAdapter;

/** A film's details for the details panel: title, overview and cast. */
public final class MovieDetailsObserver implements Observer<Media> {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public MovieDetailsObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media value) {
        if (value == null) {
            return;
        }
        // When getTitle() is null the name is shown instead, so an item that only has a name still
        // gets a heading.
        player.binding.mediaDetailsTitle.setText(value.getTitle() != null ? value.getTitle() : value.getName());
        player.binding.mediaDetailsOverview.setText(value.getOverview());
        // Unlike the genres and subtitles observers, each value builds a new cast adapter and sets
        // the layout manager again, replacing whatever detailsRecyclerView held before, including
        // an episodes adapter set by ValleVoObserver.
        player.detailsCastAdapter = new MediaCastAdapter();
        player.binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.detailsRecyclerView.setAdapter(player.detailsCastAdapter);
        player.detailsCastAdapter.setItems(player, value.getCasters());
    }
}
