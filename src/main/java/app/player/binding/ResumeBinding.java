/*
 * Holds one episode row's views, each found once by id from the inflated root. The resume
 * section's three views are each exposed under several field names that point to the same objects,
 * so a change made through any name shows through all of them. Nothing is observed or bound.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/**
 * Binding of layout item_episode_resume: one episode row of a series season (still, title,
 * overview, menu) with its resume bar. The resume views go by several names in the row's
 * observers: container = resumeContainer = resumeLayout = resumeProgressLayout, progressBar =
 * resumeProgressBar, timeText = timeRemaining.
 */
public class ResumeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView episodeStill;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final ImageView episodeMenu;
    @NonNull
    public final LinearLayout resumeProgressLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout resumeContainer;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView timeText;

    public ResumeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero field slots, since no observable feeds this row.
        super(bindingComponent, root, 0);
        this.episodeStill = root.findViewById(R.id.episode_still);
        this.episodeTitle = root.findViewById(R.id.episode_title);
        this.episodeOverview = root.findViewById(R.id.episode_overview);
        this.episodeMenu = root.findViewById(R.id.episode_menu);
        this.resumeProgressLayout = root.findViewById(R.id.resume_progress_layout);
        // These are aliases, not lookups: container, resumeContainer and resumeLayout are the same
        // LinearLayout as resumeProgressLayout, so hiding any of them hides the whole resume
        // section.
        this.container = resumeProgressLayout;
        this.resumeContainer = resumeProgressLayout;
        this.resumeLayout = resumeProgressLayout;
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        // Refers to the same ProgressBar instance, so setting progress through either name updates
        // the one bar.
        this.progressBar = resumeProgressBar;
        this.timeRemaining = root.findViewById(R.id.time_remaining);
        // The same TextView under a second name; text set through either field replaces text set
        // through the other.
        this.timeText = timeRemaining;
        setRootTag(root);
    }

    @NonNull
    public static ResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_episode_resume and returns its binding from the data-binding library.
        return DataBindingUtil.inflate(inflater, R.layout.item_episode_resume, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to apply to the row.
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
    }
}
