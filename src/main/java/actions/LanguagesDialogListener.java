package actions;

import android.view.View;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 3: a home languages button opens
 * the browse-by-language screen.
 */
public final class LanguagesDialogListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LanguagesDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((HomeFragment2) target).openLanguages();
                return;
        }
    }
}
