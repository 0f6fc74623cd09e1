package home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.ContentRepository;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

/**
 * The home screen's genre dialog: each page list of the genre's titles goes to the shared titles
 * grid (three columns), which is then attached to the dialog's list.
 */
public final class GenreMoviesObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GenreMoviesObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object value) {
        PagedList models = (PagedList) value;
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(fragment.requireActivity(), 0)));
        ContentRepository adapter = fragment.contentRepository;
        adapter.submitList(models);
        recyclerView.setAdapter(adapter);
    }
}
