/*
 * Holds typed references to the trailer page's views, including the ExoPlayer StyledPlayerView the
 * trailer plays in, each found once by id in the constructor. No variables are bound, so the
 * ViewDataBinding hooks are empty or return false, and the screen fills the views itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout activity_trailer_preview (a film's trailer, played in the page, with its details); it binds no variables. */
public class ActivityTrailerPreviewBinding extends ViewDataBinding {

    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView overviewText;

    public ActivityTrailerPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so nothing here can trigger onFieldChange.
        super(bindingComponent, root, 0);
        this.playerView = root.findViewById(R.id.player_view);
        this.headerImage = root.findViewById(R.id.header_image);
        this.backButton = root.findViewById(R.id.back_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.genresText = root.findViewById(R.id.genres_text);
        this.ratingText = root.findViewById(R.id.rating_text);
        this.overviewText = root.findViewById(R.id.overview_text);
        // Lets DataBindingUtil find this binding from its root view.
        setRootTag(root);
    }

    @NonNull
    public static ActivityTrailerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and the caller
        // attaches it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_trailer_preview, null, false);
    }

    /**
     * Empty because there are no expressions to re-evaluate.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // false makes executePendingBindings a no-op for this layout.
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
