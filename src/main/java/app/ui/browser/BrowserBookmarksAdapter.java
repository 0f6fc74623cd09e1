/*
 * Feeds BrowserBookmarkItem rows to a RecyclerView through ListAdapter, which diffs each submitted
 * list with DIFF to decide which rows change. onBindViewHolder stores the item in its holder and
 * fills the row. The selection library reaches items two ways. KeyProvider maps positions to items
 * and back through the current list. ItemLookup turns a touch point into the holder under it, and
 * getItemDetails then reports that holder's position and item. selectionTracker is assigned from
 * outside after construction.
 */
package app.ui.browser;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.google.android.exoplayer2.analytics.MultiEventAdapter;

import app.player.binding.MenuItemBinding;

/**
 * The browser's bookmarks list: name and address per row, a row menu (edit, delete, share:
 * MultiEventAdapter hands them to the listener) and a selection (selected rows are activated).
 */
public final class BrowserBookmarksAdapter extends ListAdapter<BrowserBookmarkItem, BrowserBookmarksAdapter.ViewHolder> {

    /** Whoever shows the list; the row menu's actions go to it. */
    public interface Listener {
    }

    public final Listener listener;
    /**
     * Null until assigned; while null, onBindViewHolder leaves every row unactivated.
     */
    public SelectionTracker<BrowserBookmarkItem> selectionTracker;

    public BrowserBookmarksAdapter(Listener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_browser_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrowserBookmarkItem item = getItem(position);
        // Kept so that getItemDetails can return this row's item as its selection key.
        holder.item = item;
        holder.binding.name.setText(item.name);
        holder.binding.url.setText(item.url);
        // Activation is recomputed on every bind, so rebinding a row after the selection changes
        // updates how it looks.
        holder.itemView.setActivated(selectionTracker != null && selectionTracker.isSelected(item));
        holder.binding.menu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.inflate(R.menu.browser_bookmark_item);
            // A new popup is built on each tap, with a listener bound to the item captured at bind
            // time, so the chosen action applies to the row as bound.
            popup.setOnMenuItemClickListener(new MultiEventAdapter(0, listener, item));
            popup.show();
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /** The row's name, address and menu button (layout item_browser_bookmark). */
        public final MenuItemBinding binding;
        public BrowserBookmarkItem item;

        public ViewHolder(@NonNull MenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemDetailsLookup.ItemDetails<BrowserBookmarkItem> getItemDetails() {
            return new ItemDetailsLookup.ItemDetails<BrowserBookmarkItem>() {
                @Override
                public int getPosition() {
                    // Returns NO_POSITION (-1) when the holder is not currently bound to a
                    // position in this adapter.
                    return getBindingAdapterPosition();
                }

                @Override
                public BrowserBookmarkItem getSelectionKey() {
                    // Returns the item stored by the last bind, or null if the holder was never
                    // bound.
                    return item;
                }
            };
        }
    }

    /** Selection keys are the rows' items. */
    public static final class KeyProvider extends ItemKeyProvider<BrowserBookmarkItem> {
        public final BrowserBookmarksAdapter adapter;

        public KeyProvider(BrowserBookmarksAdapter adapter) {
            // SCOPE_MAPPED declares that any position can be mapped, not only on-screen rows; this
            // holds because keys come from the whole current list.
            super(SCOPE_MAPPED);
            this.adapter = adapter;
        }

        @Override
        public BrowserBookmarkItem getKey(int position) {
            // Throws for a position outside the current list.
            return adapter.getCurrentList().get(position);
        }

        @Override
        public int getPosition(BrowserBookmarkItem key) {
            // indexOf compares with equals and returns -1 once the key has left the list, for
            // example after a removal.
            return adapter.getCurrentList().indexOf(key);
        }
    }

    /** The row under a touch, for the selection. */
    public static final class ItemLookup extends ItemDetailsLookup<BrowserBookmarkItem> {
        public final RecyclerView recyclerView;

        public ItemLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public ItemDetails<BrowserBookmarkItem> getItemDetails(MotionEvent e) {
            // Returns null when the touch falls outside every row, which the selection library
            // reads as no item.
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                // The cast holds because onCreateViewHolder creates no other holder type.
                return ((ViewHolder) recyclerView.getChildViewHolder(view)).getItemDetails();
            }
            return null;
        }
    }

    static final DiffUtil.ItemCallback<BrowserBookmarkItem> DIFF = new DiffUtil.ItemCallback<BrowserBookmarkItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            // Rows are matched by equals. For matched rows, equalsContent (below) decides whether
            // the row is rebound.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            return oldItem.equalsContent(newItem);
        }
    };
}
