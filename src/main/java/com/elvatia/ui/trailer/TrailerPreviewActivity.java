package com.elvatia.ui.trailer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.settings.AppSettings;
import app.ui.callbacks.TrailerMediaObserver;
import app.ui.callbacks.TrailerSourceClickListener;
import app.ui.callbacks.TrailerSourceFinishListener;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import binding.ActivityTrailerPreviewBinding;
import dagger.android.AndroidInjection;

/**
 * A title's trailer page (extra "movie", opened by the film and series screens' trailer buttons):
 * the title is loaded from the backend and shown (title, genres, rating, overview, backdrop). The
 * settings' trailer source picks the link: "Youtube" the trailer URL, resolved and played in the
 * app's player, otherwise the preview video, played in the page with ExoPlayer; "All" lets the
 * user choose (app/ui/callbacks observers).
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSettings settingsManager;

    public ActivityTrailerPreviewBinding binding;
    public MovieDetailViewModel viewModel;
    public ExoPlayer player;
    public Media media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trailer_preview);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel.movieDetailMutableLiveData.observe(this, new TrailerMediaObserver(this, 0));
        Media movie = getIntent().getParcelableExtra("movie");
        viewModel.getMovieDetails(movie.getId());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /** The film's details arrived (the observer has filled the texts). */
    public void onMediaLoaded(Media media) {
        this.media = media;
        if (!TextUtils.isEmpty(media.getBackdropPath())) {
            PlaybackLauncher.loadHeader(this, binding.headerImage, media.getBackdropPath());
        }
    }

    public void showGenres(List<Genre> genres) {
        List<String> names = new ArrayList<>();
        if (genres != null) {
            for (Genre genre : genres) {
                names.add(genre.getName());
            }
        }
        binding.genresText.setText(TextUtils.join(" \u2022 ", names));
    }

    public void showRating(float rating) {
        binding.ratingText.setText(String.format(Locale.US, "%.1f", rating));
    }

    /** Trailer source "All": the user picks the YouTube trailer or the preview video, whichever exist. */
    public void showTrailerChooser(String trailerUrl, String title, String backdrop, String previewPath) {
        List<String> labels = new ArrayList<>();
        List<String> links = new ArrayList<>();
        if (!TextUtils.isEmpty(trailerUrl)) {
            labels.add(getString(R.string.trailer_source_youtube));
            links.add(trailerUrl);
        }
        if (!TextUtils.isEmpty(previewPath)) {
            labels.add(getString(R.string.trailer_source_preview));
            links.add(previewPath);
        }
        if (links.isEmpty()) {
            AppDialogs.showNoTrailerDialog(this);
            return;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.trailer_choose_source)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    if (links.get(which).equals(trailerUrl)) {
                        resolveTrailer(trailerUrl, new TrailerLinksCallback(title, backdrop));
                    } else {
                        playTrailer(links.get(which), title, backdrop, false);
                    }
                })
                .show();
    }

    /**
     * Plays a trailer. A preview video plays in the page. A YouTube link is a page, not a stream:
     * the app's link resolver turns it into playable links, which the app's player plays
     * (TrailerLinksFinishCallback: the page closes behind the player).
     */
    public void playTrailer(String url, String title, String backdrop, boolean youtube) {
        if (youtube) {
            resolveTrailer(url, new TrailerLinksFinishCallback(title, backdrop));
            return;
        }
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(player);
        }
        binding.headerImage.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.VISIBLE);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Has the app's link resolver turn a trailer's link into playable links for the callback. */
    public void resolveTrailer(String url, InterstitialAdHelper.AdHelperBinding callback) {
        InterstitialAdHelper resolver = new InterstitialAdHelper(this);
        resolver.callback = callback;
        resolver.find(url);
    }

    /**
     * Receives the links resolved for a trailer: one link starts the app's player, several are
     * offered in a dialog (TrailerSourceClickListener); the page stays open.
     */
    public class TrailerLinksCallback implements InterstitialAdHelper.AdHelperBinding {
        public final TrailerPreviewActivity this$0 = TrailerPreviewActivity.this;
        public final String title;
        public final String backdrop;

        public TrailerLinksCallback(String title, String backdrop) {
            this.title = title;
            this.backdrop = backdrop;
        }

        @Override
        public void onSuccess(ArrayList<ServerItem> list, boolean isMultiple) {
            if (list == null || list.isEmpty()) {
                onError();
                return;
            }
            TrailerSourceClickListener listener = new TrailerSourceClickListener(this, title, list, backdrop);
            if (isMultiple) {
                showLinks(list, listener);
            } else {
                listener.onClick(null, 0);
            }
        }

        @Override
        public void onError() {
            AppDialogs.showNoTrailerDialog(this$0);
        }
    }

    /** As TrailerLinksCallback, and the page closes once the player is started (TrailerSourceFinishListener). */
    public class TrailerLinksFinishCallback implements InterstitialAdHelper.AdHelperBinding {
        public final TrailerPreviewActivity this$0 = TrailerPreviewActivity.this;
        public final String title;
        public final String backdrop;

        public TrailerLinksFinishCallback(String title, String backdrop) {
            this.title = title;
            this.backdrop = backdrop;
        }

        @Override
        public void onSuccess(ArrayList<ServerItem> list, boolean isMultiple) {
            if (list == null || list.isEmpty()) {
                onError();
                return;
            }
            TrailerSourceFinishListener listener = new TrailerSourceFinishListener(this, title, list, backdrop);
            if (isMultiple) {
                showLinks(list, listener);
            } else {
                listener.onClick(null, 0);
            }
        }

        @Override
        public void onError() {
            AppDialogs.showNoTrailerDialog(this$0);
        }
    }

    /** The resolved links by quality; the chosen one goes to the listener. */
    public void showLinks(ArrayList<ServerItem> list, android.content.DialogInterface.OnClickListener listener) {
        String[] qualities = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            qualities[i] = list.get(i).quality;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(qualities, listener)
                .show();
    }
}
