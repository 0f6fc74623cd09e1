package app.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so these ad events are dropped.
 */
public final class NoOpVungleListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException e, String s) {

    }

    @Override
    public final void c(String s) {

    }
}
