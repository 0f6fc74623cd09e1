/*
 * A LiveData observer shared by two screens, which picks its behaviour by mode. Mode 0 expects a
 * CommentSubscriber owner and MediaSource values, and appends their comments to the details
 * activity's adapter. Any other mode expects a HomeFragment2 owner and PagedList values, and shows
 * them in a three-column grid. The casts in onChanged make a wrong pairing of owner and mode fail
 * with ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import home.HomeFragment2;
import app.model.MediaSource;

public final class ListUpdateObserver implements Observer {
    public final int mode;
    public final Object owner;
    public final RecyclerView recyclerView;

    public ListUpdateObserver(Object owner, RecyclerView recyclerView, int mode){
        this.mode = mode;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object data){
        RecyclerView recyclerView = this.recyclerView;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                MediaSource source = (MediaSource) data;
                AnimeDetailsActivity activity = ((CommentSubscriber) owner).activity;
                // addComments gets the activity, its login store and its repository along with the
                // comment list.
                activity.commentsAdapter.addComments(source.getComments(), activity, activity.loginStore, activity.repository);
                // The scroll target is counted on the adapter that is attached at this point,
                // before the comments adapter is set below.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(activity.commentsAdapter);
                activity.commentsAdapter.notifyDataSetChanged();
                break;
            default:
                PagedList episodeListModel = (PagedList) data;
                int adShowCount = HomeFragment2.adShowCount;
                HomeFragment2 fragment = (HomeFragment2) owner;
                // A null list leaves the grid as it is. The getClass() call only makes a null
                // owner fail with NullPointerException.
                if (episodeListModel == null) {
                    fragment.getClass();
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    // Existing spacing decorations are removed from the last index down, so the
                    // remaining indices stay valid and repeated updates do not stack spacing.
                    for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) recyclerView.removeItemDecorationAt(i);
                    }
                    // The new decoration matches the three-column grid set just above.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PlaybackLauncher.getSpacing(fragment.requireActivity(), 0)));
                    fragment.streamingGenresAdapter.submitList(episodeListModel);
                    recyclerView.setAdapter(fragment.streamingGenresAdapter);
                }
        }
    }
}
