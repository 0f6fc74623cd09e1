package app.di;

import com.ibm.icu.impl.e_2;

import app.video.api.VideoHostApi;
import inject.Provider2;
import okhttp3.OkHttpClient;
import remote.VideoHostClient;
import remote.VideoHostInterceptor;
import rest.ApiFactory;

/**
 * Kind 0 yields Boolean.FALSE. Every other kind builds a VideoHostApi.
 */
public final class ApiServiceProvider implements Provider2 {
    public final int kind;
    public final AppModule module;

    public ApiServiceProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                this.module.getClass();
                return Boolean.FALSE;
            default:
                this.module.getClass();
                // A new client and API are built on every call, each with its own
                // VideoHostInterceptor instance.
                OkHttpClient.Builder builder = VideoHostClient.httpClient.b();
                builder.a(new VideoHostInterceptor());
                OkHttpClient okHttpClient = new OkHttpClient(builder);
                ApiFactory apiFactory = VideoHostClient.apiFactory;
                apiFactory.getClass();
                ApiFactory.Builder factoryBuilder = new ApiFactory.Builder(apiFactory);
                // The copied factory is pointed at the intercepted client.
                factoryBuilder.client = okHttpClient;
                VideoHostApi videoHostApi = factoryBuilder.build().create(VideoHostApi.class);
                e_2.d(videoHostApi);
                return videoHostApi;
        }
    }
}
