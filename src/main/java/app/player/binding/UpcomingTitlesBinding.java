/*
 * Keeps the views of one upcoming-title entry so that code showing a title can set them directly.
 * There is no inflate method here: the caller inflates the layout and passes its root to the
 * constructor, which finds each view by id under that root. The layout has no variables, so the
 * binding hooks all do nothing.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout upcoming_titles_overview (one upcoming title; no variables). */
public class UpcomingTitlesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backdropImage;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView releaseDateText;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final TextView overviewText;

    public UpcomingTitlesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.releaseDateText = root.findViewById(R.id.release_date_text);
        this.genreText = root.findViewById(R.id.genre_text);
        this.overviewText = root.findViewById(R.id.overview_text);
        // Tags the root so that a later DataBindingUtil.getBinding on the same view returns this
        // instance instead of building another.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables, nothing ever waits to be bound, so executePendingBindings has no
        // work.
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
