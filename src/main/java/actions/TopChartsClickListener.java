package actions;

import android.view.View;

import com.elvatia.R;

import app.ui.listeners.PlaybackLauncher;
import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 2: the home screen's top-charts button opens the trending titles list.
 */
public final class TopChartsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TopChartsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                PlaybackLauncher.openCategory(fragment.requireActivity(), "trending", fragment.getString(R.string.top_charts), fragment.contentRepository, fragment.accountRepository);
                return;
            }
        }
    }
}
