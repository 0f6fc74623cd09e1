package app.di;

import com.ibm.icu.impl.e_2;

import inject.Provider2;
import network.ApiClient;
import network.MediaApi;
import okhttp3.OkHttpClient;
import rest.ApiFactory;

public final class CachedApiProvider implements Provider2 {
    public final AppModule module;

    public CachedApiProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        OkHttpClient.Builder builder = ApiClient.httpBuilder;
        // Add the logging interceptor only once and rebuild the factory.
        if (!builder.c.contains(ApiClient.loggingInterceptor)) {
            builder.a(ApiClient.loggingInterceptor);
            OkHttpClient okHttpClient = new OkHttpClient(builder);
            ApiFactory.Builder loggingFactoryBuilder = ApiClient.loggingFactoryBuilder;
            loggingFactoryBuilder.getClass();
            loggingFactoryBuilder.client = okHttpClient;
            ApiClient.builtFactory = ApiClient.factoryBuilder.build();
        }
        // Each call creates a new MediaApi from the shared factory.
        MediaApi mediaApi = ApiClient.apiFactory.create(MediaApi.class);
        e_2.d(mediaApi);

        return mediaApi;
    }
}
