/*
 * Supplies a MediaApi built from ApiClient's shared factory. On the first call it adds the logging
 * interceptor to the shared builder and replaces ApiClient.apiFactory. That change is visible to
 * every other user of ApiClient, and later calls reuse the replaced factory unchanged.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import network.ApiClient;
import remote.MediaApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class CachedApiProvider implements Provider {
    public final AppModule module;

    public CachedApiProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        // This is the shared builder itself, not a copy, so addInterceptor changes state that
        // other code holds.
        OkHttpClient.Builder builder = ApiClient.httpBuilder;
        // Add the logging interceptor only once and rebuild the factory.
        if (!builder.interceptors().contains(ApiClient.loggingInterceptor)) {
            builder.addInterceptor(ApiClient.loggingInterceptor);
            OkHttpClient okHttpClient = new OkHttpClient(builder);
            Retrofit.Builder loggingFactoryBuilder = ApiClient.loggingFactoryBuilder;
            loggingFactoryBuilder.getClass();
            loggingFactoryBuilder.client(okHttpClient);
            ApiClient.apiFactory = loggingFactoryBuilder.build();
        }
        // A new proxy is created on every call, even when the factory is reused.
        MediaApi mediaApi = ApiClient.apiFactory.create(MediaApi.class);
        Preconditions.checkNotNullFromProvides(mediaApi);

        return mediaApi;
    }
}
