/*
 * Holds the views of one title card, each looked up once by id from the inflated root, plus a
 * StateViewModel reference that can be set and read back. The binding registers no observables and
 * its executeBindings is empty, so the model drives no view here. Setting the model only stores
 * the reference, and invalidating the binding changes nothing on screen.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

import app.ui.listeners.StateViewModel;

/**
 * Binding of layout item_movie: one title card (poster, badges, title, subtitle, year) of
 * app.episode.MediaAdapter, with its StateViewModel variable.
 */
public class ItemMovieBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cardRoot;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView badge;
    @NonNull
    public final TextView newBadge;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView yearText;

    @Nullable
    protected StateViewModel mViewModel;

    public ItemMovieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero local field slots, so no observable is ever registered and onFieldChange
        // has no field to report.
        super(bindingComponent, root, 0);
        this.cardRoot = root.findViewById(R.id.card_root);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.badge = root.findViewById(R.id.badge);
        this.newBadge = root.findViewById(R.id.new_badge);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.yearText = root.findViewById(R.id.year_text);
        // Tags the root with this binding so the data-binding library can find the binding again
        // from the view.
        setRootTag(root);
    }

    public void setViewModel(@Nullable StateViewModel viewModel) {
        // No rebind is requested here, since executeBindings reads nothing from the model.
        this.mViewModel = viewModel;
    }

    @Nullable
    public StateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_movie and returns the library's binding for it; when attachToRoot is
        // false, the parent only supplies layout parameters and the card is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_movie, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds nothing to run for this card.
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
