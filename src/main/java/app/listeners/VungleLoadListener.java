package app.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so load success and failure change nothing.
 */
public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String placementId) {

    }
    @Override
    public final void c(String placementId) {

    }
}
