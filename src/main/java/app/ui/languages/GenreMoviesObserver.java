/*
 * Applies each new paged list of movies for the selected row to the dialog's list. It lays the
 * list out as a three-column grid and replaces any earlier spacing decoration. It then submits the
 * pages to the outer adapter's movies adapter and attaches that adapter.
 */
package app.ui.languages;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

public final class GenreMoviesObserver implements Observer {
    public final LanguagesAdapter.LanguageViewHolder holder;
    public final RecyclerView recyclerView;

    public GenreMoviesObserver(LanguagesAdapter.LanguageViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object value) {
        PagedList models = (PagedList) value;
        LanguagesAdapter adapter;
        // Three columns, matching the span count given to the spacing decoration below.
        GridLayoutManager manager = new GridLayoutManager((adapter = holder.outer).context, 3);
        RecyclerView list = recyclerView;
        list.setLayoutManager(manager);
        // Walks backwards so that each removal does not shift indexes still to be visited. Without
        // this loop, every emission would stack one more spacing decoration on the list.
        for (int i = list.getItemDecorationCount() - 1; i >= 0; i--) {
            if (list.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) list.removeItemDecorationAt(i);
        }
        // The spacing is 0 passed through toPx, so any gap comes only from that conversion.
        list.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.toPx(adapter.context, 0)));
        PagedListAdapter moviesAdapter = adapter.listener;
        moviesAdapter.submitList(models);
        // One movies adapter object is held by the outer adapter and reused by every dialog it
        // opens; submitList runs before it is attached here.
        list.setAdapter(moviesAdapter);
    }
}
