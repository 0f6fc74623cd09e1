// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only the
// members this app uses.
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The SelectionTracker that SelectionTracker.Builder builds. */
class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    private static final String EXTRA_SELECTION_PREFIX = "androidx.recyclerview.selection";

    private final MutableSelection<K> mSelection = new MutableSelection<>();
    private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
    private final String mSelectionId;
    private final ItemKeyProvider<K> mKeyProvider;
    private final SelectionPredicate<K> mSelectionPredicate;
    private final StorageStrategy<K> mStorage;
    private int mRangeAnchor = RecyclerView.NO_POSITION;

    DefaultSelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider,
            SelectionPredicate<K> selectionPredicate, StorageStrategy<K> storage) {
        mSelectionId = selectionId;
        mKeyProvider = keyProvider;
        mSelectionPredicate = selectionPredicate;
        mStorage = storage;
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        mObservers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return mSelection;
    }

    @Override
    public void copySelection(MutableSelection<K> dest) {
        dest.copyFrom(mSelection);
    }

    @Override
    public boolean isSelected(K key) {
        return mSelection.contains(key);
    }

    @Override
    public boolean clearSelection() {
        if (!hasSelection()) {
            return false;
        }
        mRangeAnchor = RecyclerView.NO_POSITION;
        List<K> cleared = new ArrayList<>(mSelection.mSelection);
        mSelection.clear();
        for (K key : cleared) {
            notifyItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean select(K key) {
        if (!selectQuietly(key)) {
            return false;
        }
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        if (!mSelection.contains(key) || !mSelectionPredicate.canSetStateForKey(key, false)) {
            return false;
        }
        mSelection.remove(key);
        notifyItemStateChanged(key, false);
        notifySelectionChanged();
        if (!hasSelection()) {
            mRangeAnchor = RecyclerView.NO_POSITION;
        }
        return true;
    }

    @Override
    public void startRange(int position) {
        K key = mKeyProvider.getKey(position);
        if (mSelection.contains(key) || select(key)) {
            mRangeAnchor = position;
        }
    }

    @Override
    public void extendRange(int position) {
        if (mRangeAnchor == RecyclerView.NO_POSITION) {
            return;
        }
        boolean changed = false;
        int step = position >= mRangeAnchor ? 1 : -1;
        // Here the loop only ever selects. When a later call covers fewer positions, the items
        // that leave the range stay selected. The library's tracker instead deselects items as the
        // range shrinks back toward the anchor.
        for (int i = mRangeAnchor; i != position + step; i += step) {
            if (mSelectionPredicate.canSetStateAtPosition(i, true)) {
                changed |= selectQuietly(mKeyProvider.getKey(i));
            }
        }
        if (changed) {
            notifySelectionChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        if (mSelection.isEmpty()) {
            return;
        }
        state.putBundle(EXTRA_SELECTION_PREFIX + ":" + mSelectionId, mStorage.asBundle(mSelection));
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle stored = state.getBundle(EXTRA_SELECTION_PREFIX + ":" + mSelectionId);
        if (stored == null) {
            return;
        }
        Selection<K> restored = mStorage.asSelection(stored);
        if (restored == null || restored.isEmpty()) {
            return;
        }
        for (K key : restored) {
            if (mSelectionPredicate.canSetStateForKey(key, true) && mSelection.add(key)) {
                notifyItemStateChanged(key, true);
            }
        }
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onSelectionRestored();
        }
    }

    private boolean selectQuietly(K key) {
        // canSelectMultiple is never consulted, so selecting a key keeps every earlier one. The
        // library's tracker clears the earlier selection first when the predicate allows a single
        // item only.
        if (key == null || mSelection.contains(key) || !mSelectionPredicate.canSetStateForKey(key, true)) {
            return false;
        }
        mSelection.add(key);
        notifyItemStateChanged(key, true);
        return true;
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onSelectionChanged();
        }
    }
}
