/*
 * Lists genres in the genres panel. A tap on a genre switches from the genres panel to the films
 * panel, titles it with the genre's name and requests page 1 of that genre's films, which
 * MoviesListObserver puts into player.moviesAdapter.
 */
package playeradapters;

import android.view.View;

import com.elvatia.data.model.genres.Genre;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import playeractivity.MoviesListObserver;

/** The genres panel: a tap lists the genre's films in the films panel. */
public class MovieGenresAdapter extends PlayerListAdapter<Genre> {

    @Override
    protected String label(Genre genre) {
        return genre.getName();
    }

    @Override
    protected void onItemClick(Genre genre, int position) {
        // The panels swap before the request, so the films panel shows its previous rows until
        // page 1 arrives, or keeps them if the request fails.
        player.binding.genresLayout.setVisibility(View.GONE);
        player.binding.movieGenreTitle.setText(genre.getName());
        player.binding.moviesLayout.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where MoviesListObserver touches the views and adds the subscription to
        // player.disposables.
        player.mediaRepository.api.getMoviesByGenre(String.valueOf(genre.getId()), player.settingsManager.getSettings().apiKey, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoviesListObserver(player));
    }
}
