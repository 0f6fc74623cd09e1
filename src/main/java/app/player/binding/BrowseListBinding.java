/*
 * Gives a browse tab direct references to its pickers, placeholder, result names, grid, empty view
 * and close button, each looked up once by id in the constructor. Instances normally come from
 * inflate, which inflates browse_list_fragment through DataBindingUtil and returns the binding
 * registered for that layout. The spinners are typed by what they hold: plain strings for
 * categories and Genre objects for genres. The layout declares no variables, so the data-binding
 * hooks do nothing and callers fill and wire the views themselves.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Binding of layout browse_list_fragment (a browse tab: category and genre pickers, the placeholder
 * shown until a genre is picked, the picked list's names and its grid; no variables).
 */
public class BrowseListBinding extends ViewDataBinding {

    @NonNull
    public final SmartMaterialSpinner<String> categorySpinner;
    @NonNull
    public final SmartMaterialSpinner<Genre> genreSpinner;
    @NonNull
    public final LinearLayout placeholderLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView selectedCategory;
    @NonNull
    public final TextView selectedName;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    /** Shown only when the tab is a sheet (NetworkGenreSelectionSheet). */
    @NonNull
    public final ImageButton closeButton;

    public BrowseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.categorySpinner = root.findViewById(R.id.category_spinner);
        this.genreSpinner = root.findViewById(R.id.genre_spinner);
        this.placeholderLayout = root.findViewById(R.id.placeholder_layout);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.selectedCategory = root.findViewById(R.id.selected_category);
        this.selectedName = root.findViewById(R.id.selected_name);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.closeButton = root.findViewById(R.id.close_button);
        // Tagging the root lets DataBindingUtil.getBinding return this same instance for the view.
        setRootTag(root);
    }

    @NonNull
    public static BrowseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.browse_list_fragment, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the data-binding runtime that no variable id belongs to this
        // layout, so every set call is ignored.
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
