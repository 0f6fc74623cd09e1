package drawer;

import android.view.View;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 2: the home casters button opens
 * the discover (search) screen, where titles and their cast are found (the backend has no list of
 * all cast members).
 */
public final class CastersClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CastersClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((HomeFragment2) target).openSearch();
                return;
        }
    }
}
