package actions;

import android.view.View;

import com.elvatia.R;

import app.ui.listeners.PlaybackLauncher;
import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 2: a home row's "more" button
 * opens the full list of popular titles.
 */
public final class RewardedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RewardedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                PlaybackLauncher.openCategory(fragment.requireActivity(), "popular", fragment.getString(R.string.popular_series), fragment.contentRepository, fragment.accountRepository);
                return;
            }
        }
    }
}
