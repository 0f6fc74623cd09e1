package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing, so load results and errors are dropped.
 */
public final class NoOpVungleListener implements com.vungle.warren.b0_2 {
    @Override
    public final  void c(String s) {

    }

    @Override
    public final void a(VungleException e, String s) {

    }


}
