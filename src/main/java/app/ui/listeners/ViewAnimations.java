package app.ui.listeners;

import android.view.View;

/**
 * Panel animations: hide() fades a shown panel out and then takes it out of the layout (GONE).
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void hide(View view) {
        view.animate().alpha(0f).setDuration(200).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }
}
