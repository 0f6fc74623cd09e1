/*
 * Handles a click on a series screen's favourite control. target must be a ValleVoActivity and
 * data a Media, since both are cast without a check on each click. When the sync setting is on and
 * an access token is stored, the backend watchlist is updated; the icon and the activity's
 * isFavorite flag change before the reply and are put back if the request fails. Otherwise the
 * local series table decides, and the icon and toast change at once while the write runs on the io
 * scheduler.
 */
package app.playback.actions;

import android.view.View;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Series;
import com.elvatia.ui.vallevo.ValleVoActivity;

import api.MediaRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The app's merged click listener under this name; kind picks the branch. Kind 4: the series
 * screen's favourite button (ScreenObserver), the twin of the anime screen's
 * (app.callbacks.MultiActionClickListener): with favourite sync on and a signed-in account the
 * backend's favourites (its serie endpoints, as home.DetailsClickListener), else the local series
 * table; the icon flips at once.
 */
public final class PlaybackActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public PlaybackActionClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Case 4 falls through into default, so every kind value runs this same branch.
        switch (kind) {
            case 4:
            default: {
                ValleVoActivity activity = (ValleVoActivity) target;
                Media media = (Media) data;
                MediaRepository repository = activity.n;
                // The remote path needs both the setting equal to 1 and a non-null access token;
                // failing either, control goes on to the local series table.
                if (activity.p.getSettings().getSyncFavorites() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    // remove is the state before the click. For example, isFavorite true calls
                    // removeFromWatchlist, then sets the flag to false and shows the add icon; on
                    // error the flag goes back to true with the in-favourite icon.
                    boolean remove = activity.isFavorite;
                    (remove ? repository.apiService.removeFromWatchlist(media.getId()) : repository.apiService.addToWatchlist(media.getId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(status -> Toast.makeText(activity, activity.getString(remove ? R.string.removed_mylist : R.string.added_mylist) + media.getName(), Toast.LENGTH_SHORT).show(),
                                    error -> {
                                        // The rollback below restores exactly the state read into
                                        // remove.
                                        Timber.e(error, "In onError()%s", error.getMessage());
                                        activity.isFavorite = remove;
                                        activity.h.r.setImageResource(remove ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                                    });
                    // This runs before either callback, because observeOn posts them to the main
                    // thread, which is still inside onClick.
                    activity.isFavorite = !remove;
                    activity.h.r.setImageResource(remove ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
                    return;
                }
                Series series = activity.E;
                // media's id must parse as an int or Integer.parseInt throws. The check uses that
                // id, while delete and save use activity.E.
                if (repository.seriesDao.exists(Integer.parseInt(media.getId()))) {
                    Completable.fromAction(() -> repository.seriesDao.delete(series)).subscribeOn(Schedulers.io()).subscribe();
                    // The icon and toast do not wait for the io write to finish.
                    activity.h.r.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(activity, activity.getString(R.string.removed_mylist) + media.getName(), Toast.LENGTH_SHORT).show();
                } else {
                    Completable.fromAction(() -> repository.seriesDao.save(series)).subscribeOn(Schedulers.io()).subscribe();
                    activity.h.r.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(activity, activity.getString(R.string.added_mylist) + media.getName(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
