package app.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty. Events delivered here are dropped.
 */
public final class VungleAdCallback implements com.vungle.warren.b0_2 {

    @Override
    public void c(String s) {

    }

    @Override
    public void a(VungleException e, String s) {

    }
}
