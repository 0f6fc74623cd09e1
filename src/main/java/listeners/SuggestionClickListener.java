package listeners;

import com.elvatia.ui.search.AdapterSuggestionSearch;
import com.elvatia.ui.search.DiscoverFragment;

/**
 * The app's own merged listener (kind picks the owner). Kind 8: a tapped past search on the
 * discover screen is put in the search field (the field's watcher runs the search), then searched
 * and the past searches are closed.
 */
public final class SuggestionClickListener implements AdapterSuggestionSearch.OnItemClickListener {
    public final Object target;
    public final int kind;

    public SuggestionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(String query) {
        switch (kind) {
            case 8: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                fragment.binding.searchInput.setText(query);
                fragment.performSearch();
                fragment.clearSuggestions();
                return;
            }
        }
    }
}
