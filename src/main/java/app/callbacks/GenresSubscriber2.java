/*
 * Binds the genres result to the player's genres spinner. The selection listener it installs is
 * handed this observer itself, not the player.
 */
package app.callbacks;

import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.PlayerSeasonSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for the genre list request; a successful result fills the spinner, an error shows a
 * toast, and subscribe and completion do nothing.
 */
public final class GenresSubscriber2 implements Observer {
    public final EasyPlexMainPlayer player;

    public GenresSubscriber2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) { }

    @Override
    public final void onNext(@NotNull Object o) {
        GenresByID movieList = (GenresByID) o;
        List<Genre> genresIds = movieList.getGenres();
        // An empty list leaves the spinner untouched and only shows the empty-genres toast.
        if (!genresIds.isEmpty()) {
            player.binding.genresSpinner.setItem(genresIds);
            // Restores the position stored in the player's playbackIndex. The listener is attached
            // only after this call.
            player.binding.genresSpinner.setSelection(player.playbackIndex);
            player.binding.genresSpinner.setOnItemSelectedListener(new PlayerSeasonSpinnerListener(this));
        } else {
            Toast.makeText(player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        String message = e.getMessage();
        // A throwable without a message falls back to the same empty-genres string used for an
        // empty result.
        Toast.makeText(player, message != null ? message : player.getString(R.string.genres_lists_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() { }
}
