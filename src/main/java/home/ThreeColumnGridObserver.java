/*
 * Watches a paged list and, for each non-null value, lays the recycler view out as a three-column
 * grid with fresh spacing. It then submits the list to the given episode adapter and attaches that
 * adapter. A null value changes nothing on screen.
 */
package home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.EpisodeAdapter;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

public final class ThreeColumnGridObserver implements Observer {
    public final EpisodeAdapter adapter;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public ThreeColumnGridObserver(HomeFragment2 homeFragment2, RecyclerView recyclerView, EpisodeAdapter episodeAdapter) {
        this.fragment = homeFragment2;
        this.recyclerView = recyclerView;
        this.adapter = episodeAdapter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PagedList episodeListModel = (PagedList) obj;
        int i = HomeFragment2.adShowCount;
        Fragment fragment = this.fragment;
        if (episodeListModel != null) {
            // A new layout manager is built on every emission, so layout state from the previous
            // manager is not carried over.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            // The loop walks from the last index down so each removal cannot shift indexes still
            // to be visited. Every old GridSpacingItemDecoration is dropped, so repeated emissions
            // do not stack spacing.
            for (int j = recyclerView.getItemDecorationCount() - 1; j >= 0; j--) {
                if (recyclerView.getItemDecorationAt(j) instanceof GridSpacingItemDecoration) recyclerView.removeItemDecorationAt(j);
            }
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.getSpacingPx(fragment.requireActivity(), 0)));
            PagedListAdapter episodeAdapter = this.adapter;
            // The list is submitted before the adapter is set, so the adapter already holds the
            // items when the view binds it.
            episodeAdapter.submitList(episodeListModel);
            recyclerView.setAdapter(episodeAdapter);
            return;
        }
        fragment.getClass();
    }
}
