package app.ui.listeners;

import android.view.View;

/**
 * The grids' item entrance: a newly bound cell fades in while sliding up. Cells bound before the
 * first scroll (position >= 0) start one after another, a row of spanCount cells at a time;
 * position -1 (after scrolling) starts at once.
 */
public final class ItemAnimations {
    private ItemAnimations() {
    }

    public static void animate(int position, int spanCount, View view) {
        long delay = position < 0 ? 0 : (position / spanCount) * 100L;
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 40);
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(400).start();
    }
}
