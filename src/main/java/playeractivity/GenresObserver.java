/*
 * Fills the player's genres panel when genre data arrives from a LiveData. The adapter and the
 * list's layout manager are created once, on the first non-null value, and stored on the player;
 * later values only replace the adapter's items.
 */
package playeractivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import playeradapters.MovieGenresAdapter;

/** The genres for the genres panel; a tap on one lists its films. */
public final class GenresObserver implements Observer<GenresByID> {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public GenresObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(GenresByID value) {
        // A null value leaves the panel untouched.
        if (value == null) {
            return;
        }
        // Creating the adapter lazily keeps one adapter bound to genresList across updates, so
        // repeated values don't rebind the RecyclerView.
        if (player.genresAdapter == null) {
            player.genresAdapter = new MovieGenresAdapter();
            player.binding.genresList.setLayoutManager(new LinearLayoutManager(player));
            player.binding.genresList.setAdapter(player.genresAdapter);
        }
        player.genresAdapter.setItems(player, value.getGenres());
    }
}
