/*
 * When a paged list arrives, lays the given RecyclerView out as a three-column grid and shows the
 * list through the fragment's contentRepository, which also serves as the adapter. Each emission
 * makes a new layout manager and replaces the grid spacing decoration, so repeated emissions never
 * stack decorations.
 */
package home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

import androidx.paging.PagedList;

public final class GridLayoutObserver implements Observer {

    public final HomeFragment2 fragment;

    public final RecyclerView recyclerView;

    public GridLayoutObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList episodeListModel = (PagedList) obj;
        int initFlag = HomeFragment2.initFlag;
        HomeFragment2 homeFragment = this.fragment;
        GridLayoutManager manager = new GridLayoutManager(homeFragment.requireActivity(), 3);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(manager);
        // The loop walks from the last index down so that removals don't shift indices still to be
        // checked. With two grid decorations at 0 and 1, it removes 1 and then 0, whereas an
        // ascending loop would skip one.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) recyclerView.removeItemDecorationAt(i);
        }
        // The spacing is computed from 0 dp.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(homeFragment.requireActivity(), 0)));
        // The data is submitted before the adapter is attached, so the first layout already has
        // items.
        homeFragment.contentRepository.submitData(episodeListModel);
        recyclerView.setAdapter(homeFragment.contentRepository);
    }
}
