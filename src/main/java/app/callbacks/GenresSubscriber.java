/*
 * An RxJava observer that fills the player's genreListSpinner from a GenresByID response. It uses
 * the response's series genres, not its plain genres. It restores the selection from the player's
 * playbackIndex and attaches a PlayerGenreSpinnerListener built around this subscriber.
 */
package app.callbacks;

import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.PlayerGenreSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Only onNext and onError act; subscription and completion signals are ignored, and a failed
 * request shows a toast.
 */
public final class GenresSubscriber implements Observer {
    public final EasyPlexMainPlayer player;

    public GenresSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
        
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Falls back to the unable_to_get_genres string when the error carries no message.
        String message = e.getMessage();
        Toast.makeText(player, message != null ? message : player.getString(R.string.unable_to_get_genres), Toast.LENGTH_SHORT).show();
        
    }

    @Override
    public final void onComplete() {
        

    }

    @Override
    public final void onNext(@NotNull Object t) {
        GenresByID response = (GenresByID) t;
        final List<Genre> list = response.getSeriesGenres();
        EasyPlexMainPlayer player = this.player;
        // An empty series-genre list shows the same fallback toast and leaves the spinner
        // untouched.
        if (!list.isEmpty()) {
            player.binding.genreListSpinner.setItem(list);

            // The selection comes from the player's stored playbackIndex, not from the first item.
            player.binding.genreListSpinner.setSelection(player.playbackIndex);
            // The listener receives this subscriber, whose public player field leads back to the
            // activity.
            player.binding.genreListSpinner.setOnItemSelectedListener(new PlayerGenreSpinnerListener(this));

        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }
}
