/*
 * Fills the player's genre spinner from a genres-by-ID response and attaches a selection listener
 * to it. It shows a toast instead when the list is empty or the request fails.
 */
package app.callbacks;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.elvatia.R;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.PlayerServerSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Of the four callbacks onNext acts and onError shows a toast; onSubscribe and onComplete do nothing.
 */
public final class GenresListener implements Observer
{
    /**
     * The player supplies the binding, playbackIndex and string resources used by both callbacks.
     * The spinner listener created in onNext receives this observer, so it can reach the same
     * player.
     */
    public final EasyPlexMainPlayer player;

    public GenresListener(EasyPlexMainPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onNext(@NotNull Object o)
    {
        GenresByID byID = (GenresByID) o;
        List<Genre> genres = byID.getGenres();
        // An empty genre list skips all spinner setup and only shows the empty-list toast.
        if (!genres.isEmpty())
        {
            player.binding.genresSpinner.setItem(genres);
            // The stored playbackIndex is selected before the listener is attached, so this
            // selection change happens before the new listener is in place.
            player.binding.genresSpinner.setSelection(this.player.playbackIndex);
            player.binding.genresSpinner.setOnItemSelectedListener(new PlayerServerSpinnerListener(this));
        }
        else
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable e)
    {
        String message = e.getMessage();
        // A null error message falls back to the same empty-list string that onNext uses.
        Toast.makeText(player, message != null ? message : player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }
}
