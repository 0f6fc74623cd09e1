/*
 * Exposes every view of the series details layout as a typed field, so the series screen can fill
 * title, ratings, resume bar, season picker, episode list and ad slots directly. The constructor
 * first finds each view by id under the root. It then copies those references into short alias
 * fields and finally tags the root with the binding. Both names of a view point to the same
 * object, so a change made through one is seen through the other. With no layout variables, the
 * data-binding hooks do nothing and return false.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.elvatia.R;
import com.google.android.material.appbar.AppBarLayout;

import app.seasons.MediaSourceGroup;

/**
 * Binding of layout activity_serie_detail (the series details screen; no variables). The
 * one-letter fields are the same views under the names the series observer (ScreenObserver)
 * reads.
 */
public class ValleVoBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ProgressBar loadingView;
    @NonNull public final LinearLayout contentView;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ImageView backButton;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final ImageView backdropImage;
    @NonNull public final ImageView backdropBlurImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView premiumBadge;
    @NonNull public final TextView releaseYearText;
    @NonNull public final TextView seasonCountText;
    @NonNull public final TextView genreText;
    @NonNull public final TextView viewsText;
    @NonNull public final LinearLayout certificationLayout;
    @NonNull public final ImageView certificationIcon;
    @NonNull public final TextView certificationText;
    @NonNull public final TextView ratingText;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView voteText;
    @NonNull public final TextView overviewText;
    @NonNull public final LinearLayout resumeLayout;
    @NonNull public final TextView resumeTitle;
    @NonNull public final ProgressBar resumeProgressBar;
    @NonNull public final TextView resumeTimeText;
    @NonNull public final LinearLayout resumePlay;
    @NonNull public final LinearLayout seriePlayButton;
    /** Plays the first season's first episode (MediaActionClickListener kind 3). */
    @NonNull public final LinearLayout firstEpisodeButton;
    /** Opens the series' trailer page. */
    @NonNull public final LinearLayout trailerButton;
    @NonNull public final LinearLayout addButton;
    /**
     * favoriteIcon is looked up from its own id here, unlike the streaming details binding, where
     * the icon field is a copy of another field.
     */
    @NonNull public final ImageView favoriteIcon;
    @NonNull public final LinearLayout downloadButton;
    @NonNull public final LinearLayout shareButton;
    @NonNull public final LinearLayout reportButton;
    /** Opens the rating sheet (app.vallevo.RatingClickListener). */
    @NonNull public final LinearLayout rateButton;
    @NonNull public final LinearLayout commentsLayout;
    @NonNull public final TextView commentsCount;
    @NonNull public final LinearLayout commentsButton;
    /**
     * The picker holds MediaSourceGroup items, and each item shows its season name through that
     * class's toString.
     */
    @NonNull public final SmartMaterialSpinner<MediaSourceGroup> seasonSpinner;
    /** The episode order toggle (its background and icon show the order). */
    @NonNull public final LinearLayout playButton;
    @NonNull public final ImageView playIcon;
    @NonNull public final RecyclerView recyclerViewEpisodes;
    @NonNull public final RecyclerView castRecyclerView;
    @NonNull public final RecyclerView relatedRecyclerView;
    @NonNull public final LinearLayout adsLayout;
    @NonNull public final FrameLayout bannerContainer;
    @NonNull public final FrameLayout nativeAdContainer;
    @NonNull public final FrameLayout maxNativeAdContainer;

    // The same views under the observer's names.
    public final ImageView u, v, r, c;
    /**
     * Each alias receives the same reference as one named field, in the block after the lookups.
     * Since all aliases are final, nothing else writes them.
     */
    public final TextView T, D, S, A, b0, a0, c0, Z, B;
    public final SmartMaterialSpinner<MediaSourceGroup> E;
    public final RatingBar G;
    /**
     * These aliases are typed as plain View, so code using them reaches only View methods, such as
     * click listeners and visibility, unless it casts.
     */
    public final View i, x, O, t, m, K, q, b, U, j, f, h, s;
    public final NestedScrollView Q;
    public final Toolbar W;
    public final AppBarLayout g;

    public ValleVoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, so onFieldChange is never invoked for a watched
        // field.
        super(bindingComponent, root, 0);
        // Every lookup searches the same root. findViewById returns the first view with a matching
        // id in the tree, or null when there is none, so each id needs to be unique within the
        // layout.
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.appBar = root.findViewById(R.id.app_bar);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.backButton = root.findViewById(R.id.back_button);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.backdropBlurImage = root.findViewById(R.id.backdrop_blur_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.premiumBadge = root.findViewById(R.id.premium_badge);
        this.releaseYearText = root.findViewById(R.id.release_year_text);
        this.seasonCountText = root.findViewById(R.id.season_count_text);
        this.genreText = root.findViewById(R.id.genre_text);
        this.viewsText = root.findViewById(R.id.views_text);
        this.certificationLayout = root.findViewById(R.id.certification_layout);
        this.certificationIcon = root.findViewById(R.id.certification_icon);
        this.certificationText = root.findViewById(R.id.certification_text);
        this.ratingText = root.findViewById(R.id.rating_text);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.voteText = root.findViewById(R.id.vote_text);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.resumeLayout = root.findViewById(R.id.resume_layout);
        this.resumeTitle = root.findViewById(R.id.resume_title);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        this.resumeTimeText = root.findViewById(R.id.resume_time_text);
        this.resumePlay = root.findViewById(R.id.resume_play);
        this.seriePlayButton = root.findViewById(R.id.serie_play_button);
        this.firstEpisodeButton = root.findViewById(R.id.first_episode_button);
        this.trailerButton = root.findViewById(R.id.trailer_button);
        this.addButton = root.findViewById(R.id.add_button);
        this.favoriteIcon = root.findViewById(R.id.favorite_icon);
        this.downloadButton = root.findViewById(R.id.download_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.reportButton = root.findViewById(R.id.report_button);
        this.rateButton = root.findViewById(R.id.rate_button);
        this.commentsLayout = root.findViewById(R.id.comments_layout);
        this.commentsCount = root.findViewById(R.id.comments_count);
        this.commentsButton = root.findViewById(R.id.comments_button);
        this.seasonSpinner = root.findViewById(R.id.season_spinner);
        this.playButton = root.findViewById(R.id.play_button);
        this.playIcon = root.findViewById(R.id.play_icon);
        this.recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        this.castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        this.relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        this.adsLayout = root.findViewById(R.id.ads_layout);
        this.bannerContainer = root.findViewById(R.id.banner_container);
        this.nativeAdContainer = root.findViewById(R.id.native_ad_container);
        this.maxNativeAdContainer = root.findViewById(R.id.max_native_ad_container);

        // The aliases are assigned only after every lookup above, because each one reads a field
        // that must already hold its view. Moving one earlier would not compile, since a blank
        // final field cannot be read before it is assigned.
        this.u = backdropImage;
        this.v = backdropBlurImage;
        this.r = favoriteIcon;
        this.c = certificationIcon;
        this.T = titleText;
        this.D = seasonCountText;
        this.S = overviewText;
        this.A = genreText;
        this.b0 = ratingText;
        this.a0 = certificationText;
        this.c0 = viewsText;
        this.Z = voteText;
        this.B = premiumBadge;
        // E gets the same typed spinner and keeps the MediaSourceGroup item type for code that
        // reads the selection.
        this.E = seasonSpinner;
        this.G = ratingBar;
        this.i = backButton;
        this.x = certificationLayout;
        this.O = seriePlayButton;
        this.t = commentsButton;
        this.m = commentsLayout;
        this.K = reportButton;
        this.q = addButton;
        this.b = shareButton;
        this.U = firstEpisodeButton;
        // These container aliases are typed as View, so adding an ad view through them needs a
        // cast to FrameLayout, or use of the typed field instead.
        this.j = bannerContainer;
        this.f = nativeAdContainer;
        this.h = maxNativeAdContainer;
        this.s = adsLayout;
        this.Q = scrollView;
        this.W = toolbar;
        this.g = appBar;
        // Runs last, so the binding is registered on the root only once all fields are set.
        setRootTag(root);
    }

    public static ValleVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate builds activity_serie_detail and returns the binding that the
        // app's binding mapper makes for it. attachToRoot decides whether the view is added to
        // root right away.
        return DataBindingUtil.inflate(inflater, R.layout.activity_serie_detail, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because without variables no change can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, since the layout declares no variables to receive a value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reached for a watched field, because the constructor registered none.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
