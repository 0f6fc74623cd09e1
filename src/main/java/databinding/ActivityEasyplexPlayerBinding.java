package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/**
 * Binding of layout activity_easyplex_player, the built-in player screen (EasyPlexMainPlayer):
 * the player view, the web views, the title and subtitle lines and the side panels. It has no
 * variables.
 */
public class ActivityEasyplexPlayerBinding extends ViewDataBinding {

    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final WebView adWebView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button skipIntro;
    /** The skip-intro button under the name ProfileClickListener (tag 0) hides it by. */
    public final Button skipButton;
    /** The player controls' play/pause button (ClickHandler2 type 0 clicks it). */
    public final View playButton;
    /** A button no code gives an action yet (BookmarkDialogClickListener action 0 clicks it). */
    public final ImageView actionButton;
    /** A screen-wide veil over the video; a tap on it hides it (ViewClickHandler action 0). */
    @NonNull
    public final View overlayView;
    /** The same overlay, under the name ViewClickDispatcher (kind 0) uses. */
    public final View overlayPanel;
    /** The same overlay (PlayerClickListener2 tag 0, ViewClickListener kind 0 hide it). */
    public final View controlsOverlay;
    /** The same overlay (ClickHandler / DialogClickHandler kind 0 hide it after a reload). */
    public final View overlay;
    public final View closablePanel;
    /** The same overlay (RouterClickListener type 0 hides it before going back). */
    public final View playerOverlay;
    /** The next-episode bar (ViewActionClickListener kind 0 clicks it). */
    public final LinearLayout nextEpisodeButton;
    @NonNull
    public final LinearLayout nextEpisodeLayout;
    @NonNull
    public final LinearLayout moviesLayout;
    @NonNull
    public final ImageView closeMovies;
    @NonNull
    public final ImageView reloadMovies;
    @NonNull
    public final TextView movieGenreTitle;
    /** The films panel's genre spinner (GenresListener, GenresSubscriber2 fill it; ActionClickListener2 kind 0 opens it). */
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner<com.elvatia.data.model.genres.Genre> genresSpinner;
    /** The same spinner under the name ChangeObserver (kind 0) fills. */
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner<com.elvatia.data.model.genres.Genre> genreSpinner;
    @NonNull
    public final RecyclerView moviesRecyclerView;
    @NonNull
    public final LinearLayout episodesLayout;
    @NonNull
    public final ImageView closeEpisodes;
    @NonNull
    public final ImageView reloadEpisodes;
    @NonNull
    public final TextView genreTitle;
    /** The episodes panel's season spinner (LiveDataObserver case 0 fills it; PlayerSpinnerListener follows it). */
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner<app.seasons.MediaSourceGroup> sourceGroupSpinner;
    /** The episodes panel's title (genreTitle) under the name the season spinner's listener sets. */
    @NonNull
    public final TextView seasonTitle;
    /** The episodes panel's series genre spinner (GenresSubscriber fills it). */
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner<com.elvatia.data.model.genres.Genre> genreListSpinner;
    @NonNull
    public final RecyclerView episodesRecyclerView;
    @NonNull
    public final LinearLayout genresLayout;
    @NonNull
    public final ImageView closeGenres;
    @NonNull
    public final ImageView reloadGenres;
    @NonNull
    public final LinearLayout mediaDetailsLayout;
    @NonNull
    public final ImageView closeMediaDetails;
    @NonNull
    public final LinearLayout subtitlesLayout;
    @NonNull
    public final ImageView closeSubtitles;
    @NonNull
    public final LinearLayout relatedLayout;
    @NonNull
    public final ImageView closeRelated;
    @NonNull
    public final ImageView nextRelated;
    @NonNull
    public final LinearLayout moreOptionsLayout;
    @NonNull
    public final ImageView lockButton;
    @NonNull
    public final ImageView resizeButton;
    @NonNull
    public final ImageView pipButton;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final FrameLayout bottomSheet;
    /** The films panel's films of the genre picked in its spinner (app.callbacks.ViewStateObserver kind 0). */
    @NonNull
    public final RecyclerView genresRecyclerView;
    /** The genres panel's list of genres (playeractivity.GenresObserver). */
    @NonNull
    public final RecyclerView genresList;
    @NonNull
    public final TextView mediaDetailsTitle;
    @NonNull
    public final TextView mediaDetailsOverview;
    @NonNull
    public final RecyclerView detailsRecyclerView;
    @NonNull
    public final RecyclerView subtitlesRecyclerView;
    @NonNull
    public final RecyclerView relatedRecyclerView;
    /** The series of the picked genre (app.callbacks.LiveDataBindingObserver kind 0). */
    public final RecyclerView similarList;
    /** The anime of the picked genre (app.callbacks.ViewObserver kind 0), in the episodes panel. */
    public final RecyclerView episodeList;
    /** The media's stream sources (app.callbacks.LiveDataObserver3 kind 0). */
    public final RecyclerView streamsList;

    public ActivityEasyplexPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.playerView = root.findViewById(R.id.player_view);
        this.webView = root.findViewById(R.id.web_view);
        this.adWebView = root.findViewById(R.id.ad_web_view);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.skipIntro = root.findViewById(R.id.skip_intro);
        this.skipButton = this.skipIntro;
        this.playButton = root.findViewById(R.id.exo_play_pause);
        this.actionButton = root.findViewById(R.id.action_button);
        this.overlayView = root.findViewById(R.id.overlay_view);
        this.overlayPanel = this.overlayView;
        this.controlsOverlay = this.overlayView;
        this.overlay = this.overlayView;
        this.closablePanel = this.overlayView;
        this.playerOverlay = this.overlayView;
        this.nextEpisodeLayout = root.findViewById(R.id.next_episode_layout);
        this.nextEpisodeButton = this.nextEpisodeLayout;
        this.moviesLayout = root.findViewById(R.id.movies_layout);
        this.closeMovies = root.findViewById(R.id.close_movies);
        this.reloadMovies = root.findViewById(R.id.reload_movies);
        this.movieGenreTitle = root.findViewById(R.id.movie_genre_title);
        this.genresSpinner = root.findViewById(R.id.genres_spinner);
        this.genreSpinner = this.genresSpinner;
        this.moviesRecyclerView = root.findViewById(R.id.movies_recycler_view);
        this.episodesLayout = root.findViewById(R.id.episodes_layout);
        this.closeEpisodes = root.findViewById(R.id.close_episodes);
        this.reloadEpisodes = root.findViewById(R.id.reload_episodes);
        this.genreTitle = root.findViewById(R.id.genre_title);
        this.seasonTitle = this.genreTitle;
        this.genreListSpinner = root.findViewById(R.id.genre_list_spinner);
        this.sourceGroupSpinner = root.findViewById(R.id.source_group_spinner);
        this.episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        this.genresLayout = root.findViewById(R.id.genres_layout);
        this.closeGenres = root.findViewById(R.id.close_genres);
        this.reloadGenres = root.findViewById(R.id.reload_genres);
        this.mediaDetailsLayout = root.findViewById(R.id.media_details_layout);
        this.closeMediaDetails = root.findViewById(R.id.close_media_details);
        this.subtitlesLayout = root.findViewById(R.id.subtitles_layout);
        this.closeSubtitles = root.findViewById(R.id.close_subtitles);
        this.relatedLayout = root.findViewById(R.id.related_layout);
        this.closeRelated = root.findViewById(R.id.close_related);
        this.nextRelated = root.findViewById(R.id.next_related);
        this.moreOptionsLayout = root.findViewById(R.id.more_options_layout);
        this.lockButton = root.findViewById(R.id.lock_button);
        this.resizeButton = root.findViewById(R.id.resize_button);
        this.pipButton = root.findViewById(R.id.pip_button);
        this.downloadButton = root.findViewById(R.id.download_button);
        this.bottomSheet = root.findViewById(R.id.bottom_sheet);
        this.genresRecyclerView = root.findViewById(R.id.genres_recycler_view);
        this.genresList = root.findViewById(R.id.genres_list);
        this.mediaDetailsTitle = root.findViewById(R.id.media_details_title);
        this.mediaDetailsOverview = root.findViewById(R.id.media_details_overview);
        this.detailsRecyclerView = root.findViewById(R.id.details_recycler_view);
        this.subtitlesRecyclerView = root.findViewById(R.id.subtitles_recycler_view);
        this.relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        this.similarList = root.findViewById(R.id.similar_list);
        this.episodeList = root.findViewById(R.id.episode_list);
        this.streamsList = root.findViewById(R.id.streams_list);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityEasyplexPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_easyplex_player, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: the views are set from the activity's code.
    }
}
