// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only the
// members this app uses.
package androidx.recyclerview.selection;

/** A Selection the caller may fill, e.g. through SelectionTracker.copySelection. */
public final class MutableSelection<K> extends Selection<K> {
    public MutableSelection() {
    }

    public boolean add(K key) {
        return mSelection.add(key);
    }

    public boolean remove(K key) {
        return mSelection.remove(key);
    }

    public void copyFrom(Selection<K> source) {
        mSelection.clear();
        mSelection.addAll(source.mSelection);
    }

    public void clear() {
        mSelection.clear();
    }
}
