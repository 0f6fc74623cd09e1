package com.criteo.publisher;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The app's own listener (not Criteo); kind says whose. Kind 8: the application's AppLovin start
 * listener, which ignores the result like the other networks' start listeners.
 */
public final class j0_2 implements AppLovinSdk.SdkInitializationListener {

    public final int kind;

    public j0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
