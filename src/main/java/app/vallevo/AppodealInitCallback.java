/*
 * Handles the end of Appodeal SDK initialization by reading ValleVoActivity's static stateFlag
 * into a local; the error list is not examined.
 */
package app.vallevo;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.elvatia.ui.vallevo.ValleVoActivity;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List errors) {
        int newVal = ValleVoActivity.stateFlag;
    }
}
