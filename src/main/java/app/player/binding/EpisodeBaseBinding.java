/*
 * Holds the views of one episode row and offers two entry points: inflate turns item_episode into
 * a view tree, and bind looks each view up by id and hands them to the concrete
 * EpisodeItemBinding. Some widgets sit behind more than one field: the single remaining-time text
 * backs three fields and the resume bar backs two, so a change through any alias shows on the same
 * widget. Unlike the other bindings here, inflation uses a plain LayoutInflater, not
 * DataBindingUtil.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout item_episode (a row of the episode list); EpisodeItemBinding is its implementation. */
public abstract class EpisodeBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ImageButton downloadEpisode;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView epcover;
    @NonNull
    public final TextView eptitle;
    /** timeRemaning; readers name it timeRemaining or durationText. */
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView durationText;
    /** timeRemaning again, under the name app.ads.ResumeProgressObserver reads. */
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ImageButton miniPlay;
    /** resume_progress_bar; readers name it resumeProgressBar or progressBar. */
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView epoverview;

    /**
     * Takes views that were already found rather than a root to search, so the lookups are left to
     * bind; bindingComponent is typed Object and passed straight to the superclass.
     */
    protected EpisodeBaseBinding(Object bindingComponent, View root, FrameLayout cardView,
            ImageButton downloadButton, ConstraintLayout rootLayout, ImageView coverImage,
            TextView titleText, TextView remainingTimeText, ImageButton playButton,
            ProgressBar resumeProgressBar, TextView overviewText) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.downloadEpisode = downloadButton;
        this.rootLayout = rootLayout;
        this.epcover = coverImage;
        this.eptitle = titleText;
        this.timeRemaining = remainingTimeText;
        // Same view object as timeRemaining, so setting text on durationText changes what
        // timeRemaining shows.
        this.durationText = remainingTimeText;
        this.progressText = remainingTimeText;
        this.miniPlay = playButton;
        this.resumeProgressBar = resumeProgressBar;
        // One widget under two names: a progress change through either field moves the same bar.
        this.progressBar = resumeProgressBar;
        this.epoverview = overviewText;
    }

    /** Builds the row's binding from an inflated item_episode view. */
    @NonNull
    public static EpisodeBaseBinding bind(@NonNull View root) {
        // The binding component is null, so no custom DataBindingComponent applies to episode
        // rows.
        EpisodeItemBinding binding = new EpisodeItemBinding(null, root, root.findViewById(R.id.cardView),
                root.findViewById(R.id.downloadEpisode), root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.epcover), root.findViewById(R.id.eptitle),
                root.findViewById(R.id.timeRemaning), root.findViewById(R.id.miniPlay),
                root.findViewById(R.id.resume_progress_bar), root.findViewById(R.id.epoverview));
        // Tags the root after construction so DataBindingUtil.getBinding can find the row's
        // binding from its view.
        binding.setRootTag(root);
        return binding;
    }

    @NonNull
    public static EpisodeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true and a parent given, LayoutInflater returns the parent rather than
        // the row, so bind then searches and tags the parent.
        return bind(inflater.inflate(R.layout.item_episode, parent, attachToRoot));
    }
}
