package home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.settings.Settings;

/**
 * The home screen's settings observer (kind 0): each settings emission (stored, then the backend's)
 * shows or hides the trending and live TV rows, as onCreateView does from the settings at hand.
 */
public final class SettingsObserver implements Observer<Object> {
    public final HomeFragment2 fragment;
    public final int kind;

    public SettingsObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 0 || value == null) {
            return;
        }
        Settings settings = (Settings) value;
        int trending = settings.getTrendingEnabled() == 1 ? View.VISIBLE : View.GONE;
        fragment.binding.trendingLayout.setVisibility(trending);
        fragment.binding.trendingTitle.setVisibility(trending);
        fragment.binding.trendingMore.setVisibility(trending);
        int liveTv = settings.getLiveTvEnabled() == 1 ? View.VISIBLE : View.GONE;
        fragment.binding.liveTvLayout.setVisibility(liveTv);
        fragment.binding.liveTvTitle.setVisibility(liveTv);
    }
}
