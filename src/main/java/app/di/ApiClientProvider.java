package app.di;

import com.ibm.icu.impl.e_2;

import inject.Provider2;
import network.ApiClient;
import network.MediaApi;

public final class ApiClientProvider implements Provider2 {
    public final AppModule module;

    public ApiClientProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        // The cast throws ClassCastException if ApiClient.api() returns anything other than a
        // MediaApi.
        MediaApi mediaApi = (MediaApi) ApiClient.api();
        e_2.d(mediaApi);

        return mediaApi;
    }
}
