/*
 * Acts as one click handler shared by three screens. The action code selects the branch, and
 * target and data are plain Objects cast to whatever that branch expects. Network calls are
 * subscribed on the io scheduler. The settings and anime branches also update UI state directly in
 * the click handler. The anime branch chooses between an online favorites API and a local
 * watchlist, depending on a setting and the user's token.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.w10;
import com.elvatia.R;
import com.elvatia.data.local.entity.Animes;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.users.FollowObserver;
import com.elvatia.ui.users.ProfileAdapter;
import com.elvatia.ui.viewmodels.AnimeViewModel;

import app.callbacks2.ReactiveAction;
import io.reactivex.rxjava3.core.Completable;
import timber.log.Timber;
import profiles.Profile;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MultiActionClickListener implements View.OnClickListener {
  public final int action;
  public final Object data;
  public final Object target;

    /**
     * Arguments arrive as action, target, then data. A wrong type is only caught when onClick
     * casts it.
     */
    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {

        int i = this.action;

        // 0 opens the settings, 1 sends the profile request, anything else toggles the anime's favorite state
        switch (i) {
            case 0:
                int unused = EasyPlexMainPlayer.NO_REQUEST_CODE;
                // In this branch target must be a Context and data a Dialog. The dialog is
                // dismissed after the settings activity is started.
                Intent intent = new Intent((Context) this.target, SettingsActivity.class);
                ((Context) this.target).startActivity(intent);
                ((Dialog) this.data).dismiss();
                return;

            case 1:
                ProfileAdapter.ViewHolder viewHolder = (ProfileAdapter.ViewHolder) this.target;
                // The profile id is sent as a string. The request runs on io, and FollowObserver
                // receives the outcome on the main thread.
                viewHolder.outer.mediaRepository.apiService.followUser(String.valueOf(((Profile) this.data).getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FollowObserver(viewHolder));
                return;

            default:

                // The online path needs both the online-favorites setting equal to 1 and a
                // non-null access token. If either check fails, the local watchlist path runs
                // instead.
                if (((AnimeDetailsActivity) this.target).settingsManager.getSettings().getFavoriteOnline() == 1 && ((AnimeDetailsActivity) this.target).authManager.getUserInfo().getAccessToken() != null) {

                    // isFavorite and the icon are flipped right after subscribing, without waiting
                    // for the request on io to finish.
                    if (((AnimeDetailsActivity) this.target).isFavorite) {
                        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                        // The removal request's outcome is delivered to FavoriteRemovedObserver
                        // for this activity.
                        com.applovin.impl.sdk.ad.m_2.c(animeDetailsActivity.mediaRepository.apiService.removeFavoriteOnline(((Media) this.data).getId()).subscribeOn(Schedulers.io())).subscribe(new AnimeDetailsActivity.FavoriteRemovedObserver(animeDetailsActivity));
                        ((AnimeDetailsActivity) this.target).isFavorite = false;
                        ((AnimeDetailsActivity) this.target).binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) this.target;
                        com.applovin.impl.sdk.ad.m_2.c(animeDetailsActivity2.mediaRepository.apiService.addFavoriteOnline(((Media) this.data).getId()).subscribeOn(Schedulers.io())).subscribe(new AnimeDetailsActivity.FavoriteAddedObserver(animeDetailsActivity2));
                        ((AnimeDetailsActivity) this.target).isFavorite = true;
                        ((AnimeDetailsActivity) this.target).binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path parses the anime id as an int, so a non-numeric id throws
                    // NumberFormatException here.
                    Animes anime = ((AnimeDetailsActivity) this.target).anime;
                    // The existence check runs synchronously inside the click handler. Only the
                    // add or remove itself moves to the io scheduler.
                    if (((AnimeDetailsActivity) this.target).localRepository.historyDao.exists(Integer.parseInt(anime.getId()))) {
                        Timber.d(((AnimeDetailsActivity) this.target).getString(R.string.remove_watch_list), new Object[0]);
                        AnimeViewModel animeViewModel = ((AnimeDetailsActivity) this.target).animeViewModel;
                        Timber.d("Anime Removed From Watchlist");
                        // The removal runs as a Completable on io, and its disposable is kept in
                        // the view model's disposables.
                        animeViewModel.disposables.add(Completable.fromAction(new ReactiveAction(0, animeViewModel, anime)).subscribeOn(Schedulers.io()).subscribe());
                        ((AnimeDetailsActivity) this.target).binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        // The toast uses duration 0, which is Toast.LENGTH_SHORT. Its text is the
                        // resource string followed directly by the anime name, so any spacing must
                        // come from the resource.
                        Toast.makeText(((AnimeDetailsActivity) this.target), ((AnimeDetailsActivity) this.target).getString(R.string.removed_mylist) + anime.getName(), 0).show();
                        ((AnimeDetailsActivity) this.target).watchlistListener.onAnimeRemoved(anime);
                    } else {
                        Timber.d(((AnimeDetailsActivity) this.target).getString(R.string.remove_watch_list), new Object[0]);
                        AnimeViewModel animeViewModel2 = ((AnimeDetailsActivity) this.target).animeViewModel;
                        Timber.d("Anime Added To Watchlist");
                        // The add mirrors the removal: a Completable on io, tracked in the view
                        // model's disposables.
                        animeViewModel2.disposables.add(Completable.fromAction(new w10(1, animeViewModel2, anime)).subscribeOn(Schedulers.io()).subscribe());
                        ((AnimeDetailsActivity) this.target).binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(((AnimeDetailsActivity) this.target), ((AnimeDetailsActivity) this.target).getString(R.string.added_mylist) + anime.getName(), 0).show();
                    }
                }
                return;
        }
    }
}
