/*
 * Shows a network's paged titles. On each PagedList it sets up a three-column grid on the given
 * RecyclerView, submits the list to the adapter's ContentRepository, and attaches that adapter to
 * the grid.
 */
package app.browse;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

public final class NetworkListObserver implements Observer {
  public final NetworkAdapter.NetworkViewHolder holder;

  public final RecyclerView recyclerView;

  public NetworkListObserver(NetworkAdapter.NetworkViewHolder holder, RecyclerView recyclerView) {
    this.holder = holder;
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onChanged( Object o) {
    PagedList pagedList = (PagedList)o;
    NetworkAdapter adapt = holder.getNetworkAdapter();
    GridLayoutManager manager = new GridLayoutManager(adapt.context, 3);
    RecyclerView list = recyclerView;
    list.setLayoutManager(manager);
    list.addItemDecoration( new GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(adapt.context,0)));
    // The list is submitted before setAdapter, so the adapter already holds the data when the
    // RecyclerView first lays it out.
    adapt.imageLoader.submitList(pagedList);
    list.setAdapter(adapt.imageLoader);
  }
}
