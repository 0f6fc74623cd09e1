/*
 * Toggles the watchlist state of the media on StreamingetailsActivity. When the settings enable
 * online favorites and a user id is present, it calls the search view model's repository to add or
 * delete the favorite off the main thread and flips the activity's isFavorite flag. Otherwise it
 * checks the local episode DAO and runs a background Completable on the activity's stream through
 * the detail view model. Both paths swap the favorite icon right away.
 */
package com.elvatia.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Stream;
import com.elvatia.ui.viewmodels.StreamingDetailViewModel;

import api.MediaRepository;
import api.SearchViewModel2;
import io.reactivex.rxjava3.core.Completable;
import timber.log.Timber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class WatchlistClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistClickListener(StreamingetailsActivity activity, Media movie) {
        this.activity = activity;
        media = movie;
    }

    @Override
    public final void onClick(View v) {
        StreamingetailsActivity activity = this.activity;
        int cloudSync = activity.settingsManager.getSettings().getFavoritesOnline();
        Media media = this.media;
        // If either condition fails, such as online favorites off or no signed-in id, the click
        // takes the local path.
        if (cloudSync == 1 && activity.authManager.getUserInfo().getId() != null) {
            if (activity.isFavorite) {
                SearchViewModel2 viewModel = activity.searchViewModel;
                String movieId = media.getId();
                // Results come back on the main thread to RemoveFavoriteObserver, while the flag
                // and icon change at once without waiting for the response.
                viewModel.repository.deleteFavorite(movieId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.RemoveFavoriteObserver(activity));
                activity.isFavorite = false;
                activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
            } else {
                SearchViewModel2 viewModel = activity.searchViewModel;
                String movieId = media.getId();
                // AddFavoriteObserver receives the media as well as the activity.
                viewModel.repository.addFavorite(movieId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.AddFavoriteObserver(activity, media));
                activity.isFavorite = true;
                activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            Stream stream = activity.stream;
            MediaRepository mediaRepo = activity.mediaRepository;
            // The id string is parsed as an int, so a non-numeric id throws NumberFormatException
            // here.
            if (mediaRepo.episodeDao.exists(Integer.parseInt(media.getId()))) {
                Timber.d("Removed From Watchlist");
                final StreamingDetailViewModel viewModel = activity.detailViewModel;
                Timber.d("Serie Removed From Watchlist");
                // The Completable runs on the io scheduler and its disposable joins the view
                // model's composite disposable; the icon and toast change without waiting for it.
                Disposable disposable = Completable.fromAction(
                        new com.google.android.exoplayer2.analytics.y_2(viewModel, stream)).subscribeOn(Schedulers.io()).subscribe();
                viewModel.compositeDisposable.add(disposable);
                activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                Timber.d("Added To Watchlist");
                final StreamingDetailViewModel viewModel = activity.detailViewModel;
                Timber.d("Serie Added To Watchlist");
                Disposable disposable = Completable.fromAction(
                        new androidx.fragment.app.c_2(viewModel, stream)).subscribeOn(Schedulers.io()).subscribe();
                viewModel.compositeDisposable.add(disposable);
                activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
