package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvatia.R;
import com.elvatia.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.callbacks.ResumeAndGenresObserver;
import app.player.binding.BrowseListBinding;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

/**
 * One browse tab: a grid of titles (MediaAdapter, 3 columns) filled either by a category picked in
 * the category spinner (tabs that have categories) or by a genre picked in the genre spinner. The
 * genres load when the view is made; the subclass gives the spinners' listeners.
 */
public abstract class BrowseListFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public BrowseListBinding binding;
    public BrowseViewModel viewModel;
    public MediaAdapter adapter;
    /** The category spinner's names; position n is the view model's n-th list. */
    public List<String> categories = new ArrayList<>();

    /** The category spinner's listener, or null when the tab has no categories. */
    @Nullable
    public abstract AdapterView.OnItemSelectedListener categoryListener();

    public abstract AdapterView.OnItemSelectedListener genreListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BrowseListBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BrowseViewModel.class);
        adapter = new MediaAdapter(requireActivity().getApplication(), viewModel.mediaRepository.settingsManager);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(requireContext(), 0)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        AdapterView.OnItemSelectedListener categoryListener = categoryListener();
        if (categoryListener != null) {
            categories.clear();
            categories.add(getString(R.string.browse_latest));
            categories.add(getString(R.string.browse_popular));
            categories.add(getString(R.string.browse_recommended));
            categories.add(getString(R.string.new_releases));
            categories.add(getString(R.string.pinned));
            binding.categorySpinner.setItem(categories);
            binding.categorySpinner.setOnItemSelectedListener(categoryListener);
        } else {
            binding.categorySpinner.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPicks();
    }

    /** Fills the second picker: the genres (NetworksFragment lists networks there instead). */
    public void loadPicks() {
        viewModel.loadGenres();
        // The genres fill the spinner; none shows the empty view.
        viewModel.genres.observe(getViewLifecycleOwner(), new ResumeAndGenresObserver(this, 4));
    }

    @Override
    public void onDestroyView() {
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
