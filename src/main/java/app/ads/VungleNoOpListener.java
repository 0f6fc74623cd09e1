package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks have empty bodies, so every event delivered here is ignored.
 */
public final class VungleNoOpListener implements com.vungle.warren.b0_2 {
    @Override
    public void c(String s) {
        // no-op
    }

    @Override
    public void a(VungleException e, String s) {
        // no-op
    }
}
