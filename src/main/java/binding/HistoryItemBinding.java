/*
 * Binds one continue-watching row: its root LinearLayout, the poster, a resume area with progress
 * bar and remaining-time text, the title and episode, and info and remove buttons. The constructor
 * casts the root and finds the rest by id once. A list can then inflate a row with the parent it
 * supplies and fill the fields directly.
 */
package binding;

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
import com.elvatia.util.GridItemImageView;

/** Binding of layout item_history (a row of the continue-watching list; no variables). */
public class HistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout historyRoot;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemainingText;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final TextView historyEpisode;
    @NonNull
    public final ImageView historyInfo;
    @NonNull
    public final ImageView historyRemove;

    public HistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root itself is the row layout, so it is cast rather than found; a root that is not a
        // LinearLayout throws ClassCastException here.
        this.historyRoot = (LinearLayout) root;
        this.posterImage = root.findViewById(R.id.poster_image);
        this.resumeLayout = root.findViewById(R.id.resume_layout);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        this.timeRemainingText = root.findViewById(R.id.time_remaining_text);
        this.historyTitle = root.findViewById(R.id.history_title);
        this.historyEpisode = root.findViewById(R.id.history_episode);
        this.historyInfo = root.findViewById(R.id.history_info);
        this.historyRemove = root.findViewById(R.id.history_remove);
        // Tagging the root lets DataBindingUtil.getBinding(view) recover this binding when the row
        // view is reused.
        setRootTag(root);
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the row stays
        // detached for the caller to add.
        return DataBindingUtil.inflate(inflater, R.layout.item_history, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there are no expressions to execute.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
