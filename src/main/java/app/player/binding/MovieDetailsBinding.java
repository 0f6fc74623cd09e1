/*
 * Holds the film details screen's views and drives one of them: the related-titles section follows
 * controller.layoutFlag. Three routes set bits in mDirtyFlags and request a rebind: setController
 * sets bit 2, invalidateAll sets bit 4 (it is also run by the constructor), and a change of the
 * registered layoutFlag sets bit 1 through onFieldChange. executeBindings clears the flags,
 * re-registers slot 0 on the current controller's flag, and sets the extras layout to VISIBLE or
 * GONE. All other views are only looked up and exposed.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

import state.DrawerSettingsState;

/**
 * Binding of layout item_movie_detail (the film details screen). Its variable controller
 * (DrawerSettingsState) shows the details extras (related titles) while controller.layoutFlag is
 * true.
 */
public class MovieDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View contentLayout;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView releaseYear;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final TextView resumeTitle;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final ProgressBar resumeLoader;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final LinearLayout playButton;
    /** The same play button under the name the click dispatcher (kind 9) uses. */
    @NonNull
    public final LinearLayout primaryButton;
    @NonNull
    public final LinearLayout downloadButton;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final LinearLayout extraActionsLayout;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final LinearLayout extraActionButton;
    /** Opens the film's trailer page. */
    @NonNull
    public final LinearLayout trailerButton;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final LinearLayout detailsExtrasLayout;
    @NonNull
    public final RecyclerView relatedRecyclerView;
    @NonNull
    public final LinearLayout optionalSection;
    @NonNull
    public final Button optionalButton;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout nativeAdContainer;

    /**
     * Read afresh on each executeBindings pass; replaced through setController.
     */
    @Nullable
    protected DrawerSettingsState mController;

    /** Bits: 1 controller.layoutFlag, 2 controller, 4 everything. */
    private long mDirtyFlags = 4L;

    public MovieDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one local field slot, slot 0, which executeBindings uses for
        // controller.layoutFlag.
        super(bindingComponent, root, 1);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.backButton = root.findViewById(R.id.back_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.releaseYear = root.findViewById(R.id.release_year);
        this.genreText = root.findViewById(R.id.genre_text);
        this.premiumBadge = root.findViewById(R.id.premium_badge);
        this.resumeLayout = root.findViewById(R.id.resume_layout);
        this.resumeTitle = root.findViewById(R.id.resume_title);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        this.timeRemaining = root.findViewById(R.id.time_remaining);
        this.resumeLoader = root.findViewById(R.id.resume_loader);
        this.actionsContainer = root.findViewById(R.id.actions_container);
        this.playButton = root.findViewById(R.id.play_button);
        // The same object, not a second lookup, so a listener or visibility set through either
        // name applies to the one view.
        this.primaryButton = this.playButton;
        this.downloadButton = root.findViewById(R.id.download_button);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.extraActionsLayout = root.findViewById(R.id.extra_actions_layout);
        this.shareButton = root.findViewById(R.id.share_button);
        this.extraActionButton = root.findViewById(R.id.extra_action_button);
        this.trailerButton = root.findViewById(R.id.trailer_button);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.itemsList = root.findViewById(R.id.items_list);
        this.detailsExtrasLayout = root.findViewById(R.id.details_extras_layout);
        this.relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        this.optionalSection = root.findViewById(R.id.optional_section);
        this.optionalButton = root.findViewById(R.id.optional_button);
        this.bannerContainer = root.findViewById(R.id.banner_container);
        this.nativeAdContainer = root.findViewById(R.id.native_ad_container);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so detailsExtrasLayout starts GONE
        // if no controller is set by then.
        invalidateAll();
    }

    @NonNull
    public static MovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_movie_detail, root, attachToRoot);
    }

    public void setController(@Nullable DrawerSettingsState controller) {
        this.mController = controller;
        // The flags are read and written only under this binding's lock, so this OR cannot lose a
        // bit that onFieldChange sets at the same moment.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // The new controller's flag is registered only during executeBindings, so a change to it
        // before that pass runs is not observed; the pass reads the flag's current value anyway.
        requestRebind();
    }

    @Nullable
    public DrawerSettingsState getController() {
        return mController;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all other bits instead of adding to them; bit 4 alone is enough to make
            // hasPendingBindings true.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 maps to bit 1, the layoutFlag bit; since this binding has a single slot, no
            // other bit is set here.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the library request a rebind for every reported change.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the controller is read, so a flag change during this pass sets a bit
            // again and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DrawerSettingsState controller = mController;
        boolean extras = false;
        if (controller != null) {
            // Registering on every pass moves the listener when the controller is swapped. For
            // example, after setController(b) replaces a, the next pass registers slot 0 on
            // b.layoutFlag, and a's flag no longer reaches onFieldChange.
            updateRegistration(0, controller.layoutFlag);
            extras = controller.layoutFlag.get();
        } else {
            // The cast selects the Observable overload of updateRegistration; passing null drops
            // slot 0's registration.
            updateRegistration(0, (Observable) null);
        }
        // Example: a controller with layoutFlag true gives VISIBLE. If the flag is then set to
        // false, onFieldChange(0) sets bit 1 and the next pass gives GONE; with no controller the
        // layout is also GONE.
        detailsExtrasLayout.setVisibility(extras ? View.VISIBLE : View.GONE);
    }
}
