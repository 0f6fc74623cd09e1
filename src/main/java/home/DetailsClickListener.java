/*
 * Click listener with two actions chosen by type. Type 0 clears watch history for a HomeFragment2:
 * it clears the view model's history, queues a repository job on the IO scheduler, shows a toast
 * and dismisses the dialog passed as the argument. Any other type toggles a Featured series in the
 * watchlist from a SeriesDetailsHolder. The toggle goes either to the local database through the
 * adapter's MediaRepository or to the server through the search view model. It then updates the
 * holder's watchlist icon; in the local case it also updates the label and shows a toast.
 */
package home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.qw_2;
import com.applovin.impl.z10;
import com.criteo.publisher.c1_2;
import com.elvatia.R;
import com.elvatia.data.local.entity.Series;
import com.elvatia.data.model.featureds.Featured;
import com.elvatia.ui.viewmodels.MoviesListViewModel;

import api.MediaRepository;
import api.SearchViewModel2;
import app.player.binding.MediaBinding;
import io.reactivex.rxjava3.core.Completable;
import app.ui.listeners.PlaybackLauncher;
import app.episode.CarouselAdapter;
import app.episode.CarouselAdapter.SeriesDetailsHolder;
import app.episode.CarouselAdapter.SeriesDetailsHolder.AddToListCallback;
import app.episode.CarouselAdapter.SeriesDetailsHolder.RemoveFromListCallback;
import timber.log.Timber;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DetailsClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    /**
     * Type 0 uses a HomeFragment2 here; other types use the SeriesDetailsHolder whose adapter and
     * binding are updated.
     */
    public final Object owner;
    /**
     * Type 0 uses the Dialog to dismiss; other types use the Featured item being toggled.
     */
    public final Object argument;

    public DetailsClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.argument = obj2;
    }

    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                homeFragment2.moviesViewModel.clearHistory();
                MoviesListViewModel moviesListViewModel = homeFragment2.moviesViewModel;
                Timber.d("Resume has been cleared...", new Object[0]);
                MediaRepository mediaRepository = moviesListViewModel.mediaRepository;
                // Completable.fromAction runs the action on subscribe, and subscribeOn moves that
                // work to an IO thread. Adding the Disposable to the view model's disposables lets
                // it be cancelled with them.
                moviesListViewModel.disposables.add(Completable.fromAction(new qw_2(mediaRepository)).subscribeOn(Schedulers.io()).subscribe());
                // The toast appears right away and does not wait for the background job to finish.
                PlaybackLauncher.showToast(homeFragment2.requireActivity(), homeFragment2.requireActivity().getString(R.string.history_cleared));
                ((Dialog) obj).dismiss();
                return;
            default:
                SeriesDetailsHolder seriesDetailsHolder = (SeriesDetailsHolder) obj2;
                CarouselAdapter carouselAdapter = seriesDetailsHolder.adapter;
                int favoriteOnline = carouselAdapter.settingsManager.getSettings().getFavoriteOnline();
                Featured featured = (Featured) obj;
                MediaBinding mediaBinding = seriesDetailsHolder.binding;
                // Without online favorites or a logged-in user, the watchlist is kept locally
                if (favoriteOnline != 1 || carouselAdapter.tokenManager.getToken().getAccessToken() == null) {
                    // Stored on the adapter before the background action is queued; the featured
                    // id fills both of the first two constructor arguments.
                    carouselAdapter.currentSeries = new Series(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getPosterPath(), featured.getName());
                    MediaRepository mediaRepository2 = carouselAdapter.mediaRepository;
                    // This existence check runs synchronously on the click's thread, unlike the
                    // insert and delete queued below.
                    boolean inList = mediaRepository2.seriesDao.exists(Integer.parseInt(String.valueOf(featured.getId())));
                    CompositeDisposable disposableBag = carouselAdapter.disposables;
                    // The icon, label and toast switch to the opposite state immediately and do
                    // not wait for the queued job.
                    if (inList) {
                        Timber.d("Removed From Watchlist", new Object[0]);
                        disposableBag.add(Completable.fromAction(new c1_2(seriesDetailsHolder, 6)).subscribeOn(Schedulers.io()).subscribe());
                        mediaBinding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                        CharSequence text = carouselAdapter.context.getText(R.string.add_to_my_list_player);
                        mediaBinding.watchlistText.setText(text);
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(carouselAdapter.context, carouselAdapter.context.getString(R.string.remove_watch_list), 0).show();
                        return;
                    }
                    Timber.d("Added To Watchlist", new Object[0]);
                    disposableBag.add(Completable.fromAction(new z10(seriesDetailsHolder, 7)).subscribeOn(Schedulers.io()).subscribe());
                    mediaBinding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                    CharSequence text2 = carouselAdapter.context.getText(R.string.added_mylist);
                    mediaBinding.watchlistText.setText(text2);
                    Toast.makeText(carouselAdapter.context, R.string.added_to_watchlist, 0).show();
                    return;
                }
                // On the server path the current state comes from the adapter's inWatchlist flag,
                // not a database lookup. The request result goes to a callback built with the
                // holder.
                if (carouselAdapter.inWatchlist) {
                    SearchViewModel2 searchViewModel2 = carouselAdapter.searchViewModel;
                    String seriesId = String.valueOf(featured.getId());
                    // The request is subscribed on IO and passed through m_2.c before the callback
                    // subscribes; the icon below changes without waiting for the result.
                    com.applovin.impl.sdk.ad.m_2.c(searchViewModel2.repository.removeFromWatchlist(seriesId).subscribeOn(Schedulers.io())).subscribe(new RemoveFromListCallback(seriesDetailsHolder));
                    mediaBinding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                }
                Timber.d("Added To Watchlist", new Object[0]);
                SearchViewModel2 searchViewModel22 = carouselAdapter.searchViewModel;
                String seriesId2 = String.valueOf(featured.getId());
                com.applovin.impl.sdk.ad.m_2.c(searchViewModel22.repository.addToWatchlist(seriesId2).subscribeOn(Schedulers.io())).subscribe(new AddToListCallback(seriesDetailsHolder));
                mediaBinding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                return;
        }
    }
}
