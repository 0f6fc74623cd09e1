package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks ignore their arguments and do nothing.
 */
public final class VungleEmptyCallbacks implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException vungleException, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
