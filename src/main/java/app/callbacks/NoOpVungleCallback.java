package app.callbacks;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so errors and placement results passed here are dropped.
 */
public final class NoOpVungleCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {

    }

    @Override
    public final void c(String str) {

    }
}
