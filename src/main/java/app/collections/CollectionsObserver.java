/*
 * Receives each paged list emitted for the collection dialog and shows it in the dialog's
 * RecyclerView as a three-column grid. The adapter's contentRepository serves as the list adapter.
 * Every emission sets a fresh layout manager, adds a spacing decoration and submits the list
 * again.
 */
package app.collections;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

public final class CollectionsObserver implements Observer {

    public final CollectionsAdapter.CollectionViewHolder viewHolder;
    public final RecyclerView list;

    public CollectionsObserver(final CollectionsAdapter.CollectionViewHolder holder,
                               final RecyclerView list) {
        this.viewHolder = holder;
        this.list = list;
    }


    @Override
    public void onChanged(Object part2) {
        // The value must be a PagedList, and any other type fails this cast.
        final PagedList unused = (PagedList) part2;

        CollectionsAdapter anchor = viewHolder.adapter;
        GridLayoutManager t5 = new GridLayoutManager(anchor.context, 3);

        RecyclerView rv = list;

        rv.setLayoutManager(t5);

        // Three columns with 0 dp of spacing between them.
        rv.addItemDecoration((RecyclerView.ItemDecoration)
                new GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(anchor.context, 0)));

        PagedListAdapter pa = anchor.contentRepository;

        pa.submitList(unused);

        rv.setAdapter(pa);
    }
}
