/*
 * Reacts to a season being picked in the spinner on the anime detail screen. It writes the season
 * id into the view model, builds a fresh EpisodeAdapter for that season and replaces the episode
 * LiveData with a switchMap over the season id. It then attaches the adapter to the episode list
 * and marks episodes as loaded so the activity can check whether all its data has arrived.
 */
package app.listeners;

import androidx.arch.core.util.Function;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.viewmodels.AnimeViewModel;

import app.callbacks2.SeasonEpisodesFunction;
import app.seasons.MediaSourceGroup;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Media media;
    public final AnimeDetailsActivity activity;
    /**
     * The LiveData from the previous selection, kept so its observers can be removed before a new
     * one is built.
     */
    private LiveData episodesList;

    public ItemSelectionListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Items in the spinner's adapter must be MediaSourceGroup, or this cast throws.
        MediaSourceGroup serverItem = (MediaSourceGroup) adapterView.getItemAtPosition(i);
        String server = String.valueOf(serverItem.getId());
        String server_name = serverItem.getName();
        String referer = serverItem.getNumber();
         // Set before the switchMap is built; once an observer is active, switchMap runs the
         // function on the season id already held.
         this.activity.animeViewModel.seasonId.setValue(server);
        this.activity.episodeAdapter = new EpisodeAdapter(this.media.getId(), referer, server, server_name, this.activity.sharedPreferences, activity.userInfo, activity.settingsManager, activity.mediaRepository, this.media.getName(), this.media.getPremium(), this.activity.tokenManager, this.activity, this.media.getBackdropPath(), this.media, this.activity.episodeOptions, media.getTmdbId(), this.activity.playerPreferences);
        AnimeViewModel viewModel = this.activity.animeViewModel;
        // Without this, each reselection would leave an older episode stream still delivering to
        // the activity.
        if (this.episodesList != null) {
            this.episodesList.removeObservers(this.activity);
        }
        LiveData episodesList = androidx.lifecycle.Transformations.switchMap(viewModel.seasonId, (Function) new SeasonEpisodesFunction(viewModel)::invoke);
        this.episodesList = episodesList;
        episodesList.observe(this.activity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(this, 6));
        this.activity.binding.recyclerViewEpisodes.setAdapter(this.activity.episodeAdapter);
        this.activity.episodesLoaded = true;
        // Called after episodesLoaded is set, so the check sees the episodes as done.
        this.activity.checkAllDataLoaded();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
