// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only the
// members this app uses.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Tells which item (position and key) lies under a touch event. */
public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
