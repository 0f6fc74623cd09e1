// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves: only the
// members this app uses.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/** Turns a Selection into a Bundle and back, for saving instance state. */
public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";
    static final String SELECTION_KEY_TYPE = "androidx.recyclerview.selection.type";

    private final Class<K> mType;

    StorageStrategy(Class<K> type) {
        mType = type;
    }

    public abstract Selection<K> asSelection(Bundle state);

    public abstract Bundle asBundle(Selection<K> selection);

    String getKeyTypeName() {
        return mType.getCanonicalName();
    }

    /**
     * Only the Parcelable strategy exists here. The library also offers createLongStorage and
     * createStringStorage for Long and String keys.
     */
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new StorageStrategy<K>(type) {
            @Override
            public Selection<K> asSelection(Bundle state) {
                String keyType = state.getString(SELECTION_KEY_TYPE, null);
                ArrayList<K> stored = state.getParcelableArrayList(SELECTION_ENTRIES);
                if (keyType == null || !keyType.equals(getKeyTypeName()) || stored == null) {
                    return null;
                }
                MutableSelection<K> selection = new MutableSelection<>();
                selection.mSelection.addAll(stored);
                return selection;
            }

            @Override
            public Bundle asBundle(Selection<K> selection) {
                Bundle bundle = new Bundle();
                bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
                bundle.putParcelableArrayList(SELECTION_ENTRIES, new ArrayList<>(selection.mSelection));
                return bundle;
            }
        };
    }
}
