/*
 * An Appodeal initialization callback whose finish handler reads
 * StreamingetailsActivity.REQUEST_CODE into a local and takes no other action.
 */
package com.elvatia.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener
    implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List list) {
        int REQUEST_CODE = StreamingetailsActivity.REQUEST_CODE;
    }
}
