/*
 * Receives the ad SDK's notice that initialization has finished and reads the details holder's
 * shared ad counter when it arrives.
 */
package app.callbacks3;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitFinishedCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List errors) {

        int adCounter = HistoryAdapter.MediaDetailsHolder.adCounter;
    }
}
