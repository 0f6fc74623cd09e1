package app.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.search.SearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callbacks.DialogClickHandler;
import databinding.FragmentSearchBinding;

/**
 * A search inside a given list of titles (allItems): the rows shown (items) are the titles whose
 * title or name contains the query, ignoring case. The clear button (DialogClickHandler kind 2)
 * restores the whole list; ClickHandler kind 4 and the keyboard's search key run submitSearch.
 */
public class DetailsSearch extends Fragment {

    public FragmentSearchBinding binding;
    public final List<Media> allItems = new ArrayList<>();
    public final List<Media> items = new ArrayList<>();
    public final SearchAdapter adapter = new SearchAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        adapter.items = items;
        adapter.activity = requireActivity();
        binding.resultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.resultsRecycler.setAdapter(adapter);
        binding.placeholderLayout.setVisibility(View.GONE);
        binding.suggestionsLayout.setVisibility(View.GONE);
        binding.filterLayout.setVisibility(View.GONE);
        binding.filtersButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.clearButton.setOnClickListener(new DialogClickHandler(this, 2));
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
            }
            return false;
        });
        return binding.getRoot();
    }

    /** The titles to search in; the current query is applied to them. */
    public void setItems(List<Media> titles) {
        allItems.clear();
        allItems.addAll(titles);
        search(binding != null ? binding.searchInput.getText().toString() : "");
    }

    /** Shows the titles matching query (all of them for an empty query). */
    public void search(String query) {
        String needle = query.toLowerCase(Locale.ROOT);
        items.clear();
        for (Media media : allItems) {
            String title = "movie".equals(media.getType()) ? media.getTitle() : media.getName();
            if (needle.isEmpty() || (title != null && title.toLowerCase(Locale.ROOT).contains(needle))) {
                items.add(media);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void submitSearch() {
        search(binding.searchInput.getText().toString());
    }
}
