/*
 * Vungle load callback whose success and error handlers do nothing.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public final  void onAdLoad(String s) {

    }

    @Override
    public final void onError(String s, VungleException e) {

    }


}
