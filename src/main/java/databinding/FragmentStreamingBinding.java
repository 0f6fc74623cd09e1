/*
 * Binds the streaming tab's layout to typed view fields so the fragment can reach each view
 * without its own lookups. DataBindingUtil.inflate builds this class from the inflated root, and
 * the constructor resolves every view by id once. The layout declares no variables and no
 * observable fields, so the binding lifecycle overrides do nothing and never report pending work.
 */
package databinding;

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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.elvatia.R;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.util.EmptyRecyclerView;

/**
 * Binding of layout fragment_streaming (the live-streaming tab: genre filter, channel grid, empty
 * and no-results views, and the loading overlay that fades out; no variables).
 */
public class FragmentStreamingBinding extends ViewDataBinding {

    @NonNull
    public final View overlayView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final SmartMaterialSpinner<Genre> genreSpinner;
    /** Opens the channels' playlist with its search field (app.ui.details.PlaylistScreen). */
    @NonNull
    public final TextView playlistButton;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final ImageView noResultsImage;
    @NonNull
    public final TextView noResultsText;

    /**
     * Passing 0 as the last argument reserves no observer slots, which matches onFieldChange never
     * having a field to handle. Each lookup searches the whole tree under root, and findViewById
     * returns null for an id the layout lacks.
     */
    public FragmentStreamingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.overlayView = root.findViewById(R.id.overlay_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.filterLayout = root.findViewById(R.id.filter_layout);
        this.genreSpinner = root.findViewById(R.id.genre_spinner);
        this.playlistButton = root.findViewById(R.id.playlist_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.noResultsLayout = root.findViewById(R.id.no_results_layout);
        this.noResultsImage = root.findViewById(R.id.no_results_image);
        this.noResultsText = root.findViewById(R.id.no_results_text);
        // Tagging the root lets DataBindingUtil find this binding again for the same view instead
        // of building a second one.
        setRootTag(root);
    }

    @NonNull
    public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters. With attachToRoot false, the view comes back
        // unattached and the caller adds it, which is what fragments and adapters expect.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables a rebind is never pending, so executePendingBindings has nothing to
        // run.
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
