/*
 * Returns the default Firebase Remote Config instance after starting an asynchronous update of its
 * fetch settings. The settings call's task is not awaited, so the instance may be returned before
 * the new settings take effect.
 */
package app.di;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

public final class RemoteConfigProvider implements Provider {
    public final AppModule module;

    public RemoteConfigProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();


        final FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // Fetches within 1000 seconds of the last successful fetch are served from the cache
        // instead of the network.
        builder.setMinimumFetchIntervalInSeconds(1000L);
        builder.setFetchTimeoutInSeconds(20L);
        // A fetch that takes longer than 20 seconds fails with a timeout.
        final FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = builder.build();

        remoteConfig.getClass();
        // Applies the settings on the config's executor.
        remoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);

        return remoteConfig;  // Returning the Remote Config instance.
    }
}
