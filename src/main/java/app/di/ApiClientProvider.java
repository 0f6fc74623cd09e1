/*
 * Supplies the MediaApi from ApiClient.api(), casting the result. The module is only null-checked.
 * A null API makes Dagger's provides check throw NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import network.ApiClient;
import remote.MediaApi;

public final class ApiClientProvider implements Provider {
    public final AppModule module;

    public ApiClientProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        MediaApi mediaApi = (MediaApi) ApiClient.api();
        Preconditions.checkNotNullFromProvides(mediaApi);

        return mediaApi;
    }
}
