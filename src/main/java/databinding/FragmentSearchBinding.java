/*
 * Binds the search screen layout and caches its many views by id: the toolbar and search field
 * with clear and filter buttons, filter panels, suggestion, result, search and genre lists, a
 * progress bar, a placeholder and the empty view with its message. It also stores a SearchUiState,
 * but no binding hook reads it, so views change only through the fragment's own calls on these
 * fields. Callers get the binding from inflate and keep using these fields while the fragment's
 * views live.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

import util.SearchUiState;

/**
 * Binding of layout fragment_search (the discover / search screen). Its one variable is the
 * screen's SearchUiState.
 */
public class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageButton filtersButton;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout filtersLayout;
    @NonNull
    public final Button clearFilterButton;
    @NonNull
    public final LinearLayout suggestionsLayout;
    @NonNull
    public final RecyclerView suggestionsRecycler;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout resultsLayout;
    @NonNull
    public final RecyclerView resultsRecycler;
    @NonNull
    public final LinearLayout placeholderLayout;
    @NonNull
    public final TextView searchHeader;
    @NonNull
    public final RecyclerView searchRecycler;
    @NonNull
    public final RecyclerView genresRecycler;
    /** The no-results view under the results, with its message (ReportResultObserver's search kind). */
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView message;

    /**
     * Stored only so it can be read back through getUiState; nothing here applies it to views.
     */
    @Nullable
    protected SearchUiState uiState;

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields means a change inside the stored state never triggers a rebind.
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.searchContainer = root.findViewById(R.id.search_container);
        this.searchInput = root.findViewById(R.id.search_input);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.filtersButton = root.findViewById(R.id.filters_button);
        this.filterLayout = root.findViewById(R.id.filter_layout);
        this.filtersLayout = root.findViewById(R.id.filters_layout);
        this.clearFilterButton = root.findViewById(R.id.clear_filter_button);
        this.suggestionsLayout = root.findViewById(R.id.suggestions_layout);
        this.suggestionsRecycler = root.findViewById(R.id.suggestions_recycler);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.resultsLayout = root.findViewById(R.id.results_layout);
        this.resultsRecycler = root.findViewById(R.id.results_recycler);
        this.placeholderLayout = root.findViewById(R.id.placeholder_layout);
        this.searchHeader = root.findViewById(R.id.search_header);
        this.searchRecycler = root.findViewById(R.id.search_recycler);
        this.genresRecycler = root.findViewById(R.id.genres_recycler);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.message = root.findViewById(R.id.message);
        // Tags the root with this binding so DataBindingUtil.getBinding returns it from the view.
        setRootTag(root);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; fragments usually pass false
        // and return the view themselves.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot);
    }

    /**
     * Only stores the reference; no rebind is requested, so views do not update from it.
     */
    public void setUiState(@Nullable SearchUiState uiState) {
        this.uiState = uiState;
    }

    @Nullable
    public SearchUiState getUiState() {
        // Returns whatever was last stored, or null if setUiState was never called.
        return uiState;
    }

    /**
     * No dirty state exists, so invalidating does nothing.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no expression waits to be evaluated.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, so setUiState is the only way to store the state.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes nothing, so a field change never asks for a rebind.
        return false;
    }

    /**
     * Empty, so running pending bindings never touches the views or reads uiState.
     */
    @Override
    protected void executeBindings() {
    }
}
