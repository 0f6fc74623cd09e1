package app.callbacks3;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.elvatia.data.local.entity.History;

import app.search.SearchEntry;

/**
 * Long-click listener that shows the title of a history item (mode 0)
 * or the title and subtitle of a search entry (other modes) in a toast.
 */
public final class HistoryLongClickListener implements View.OnLongClickListener {
    /**
     * mode picks the casts in onLongClick: 0 expects source to be a
     * HistoryAdapter.MediaDetailsHolder and payload a History; any other value expects a Context
     * and a SearchEntry, otherwise a ClassCastException is thrown.
     */
    public final int mode;
    public final Object source, payload;

    public HistoryLongClickListener(int mode, Object source, Object payload) {
        super();
        this.mode = mode;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0: {
                // Prefixing "" makes a null title appear as the text "null" in the toast.
                Toast.makeText(((HistoryAdapter.MediaDetailsHolder) source).outer.context, "" + ((History) payload).title, Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                SearchEntry entry = (SearchEntry) payload;
                Toast.makeText((Context) source, entry.title + " - " + entry.subtitle, Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
