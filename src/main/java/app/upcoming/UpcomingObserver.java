package app.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.upcoming.Upcoming;
import com.elvatia.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.ui.listeners.PlaybackLauncher;

/**
 * The upcoming screens' observer (merged; the constructor picks the owner). With the list screen
 * and its carousel adapter: the titles replace the adapter's items and the spinner goes. With the
 * title screen (kind 0): the title's images and texts are shown.
 */
public final class UpcomingObserver implements Observer {
    public final Object owner;
    public final GenreAdapter adapter;
    public final int kind;

    public UpcomingObserver(UpcomingFragment fragment, GenreAdapter adapter) {
        this.owner = fragment;
        this.adapter = adapter;
        this.kind = 1;
    }

    public UpcomingObserver(UpcomingTitlesActivity activity, int kind) {
        this.owner = activity;
        this.adapter = null;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) owner;
                Upcoming upcoming = (Upcoming) value;
                PlaybackLauncher.loadImage(activity, upcoming.getBackdropPath(), activity.binding.backdropImage);
                PlaybackLauncher.loadImage(activity, upcoming.getPosterPath(), activity.binding.posterImage);
                activity.binding.titleText.setText(upcoming.getTitle());
                activity.binding.releaseDateText.setText(upcoming.getReleaseDate());
                activity.binding.genreText.setText(upcoming.getGenre());
                activity.binding.overviewText.setText(upcoming.getOverview());
                return;
            }
            default: {
                UpcomingFragment fragment = (UpcomingFragment) owner;
                adapter.items = (List<Upcoming>) value;
                adapter.notifyDataSetChanged();
                fragment.getBinding().progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}
