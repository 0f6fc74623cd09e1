package listeners;

import android.view.View;

import com.elvatia.ui.search.DiscoverFragment;

/**
 * The app's own merged click listener (kind picks the owner). Kind 1: a tap on the discover
 * screen's search field shows the past searches when the settings keep a search history (1).
 */
public final class SearchInputClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchInputClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                if (fragment.appSettings.getSettings().getSearchHistory() == 1) {
                    fragment.showSuggestions();
                }
                return;
            }
        }
    }
}
