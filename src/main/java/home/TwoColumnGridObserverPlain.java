/*
 * Observes a paged list and, whenever a non-null one arrives, gives the recycler view a two-column
 * grid layout with replaced spacing. It hands the list to the fragment's shared homePresenter and
 * sets that presenter as the adapter. A null emission leaves the view as it was, and every step
 * needs the fragment to be attached.
 */
package home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

public final class TwoColumnGridObserverPlain implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public TwoColumnGridObserverPlain(HomeFragment2 homeFragment2, RecyclerView recyclerView) {
        this.fragment = homeFragment2;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PagedList episodeListModel = (PagedList) obj;
        int i = HomeFragment2.adShowCount;
        HomeFragment2 fragment = this.fragment;
        if (episodeListModel != null) {
            GridLayoutManager linearLayoutManager = new GridLayoutManager(fragment.requireActivity(), 2);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            // Removing from the highest index down avoids skipping an entry after a removal. Every
            // prior GridSpacingItemDecoration is removed, so exactly one remains after the add
            // below.
            for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
                if (recyclerView.getItemDecorationAt(d) instanceof GridSpacingItemDecoration) {
                    recyclerView.removeItemDecorationAt(d);
                }
            }
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PlaybackLauncher.getSpacingPx(fragment.requireActivity(), 2)));
            // homePresenter is shared through the fragment, so this replaces its items for any
            // other view using it. setItems runs before setAdapter so the data is in place when
            // binding starts.
            fragment.homePresenter.setItems(episodeListModel);
            recyclerView.setAdapter(fragment.homePresenter);
            return;
        }
        fragment.getClass();
    }
}
