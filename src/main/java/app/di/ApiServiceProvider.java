/*
 * Supplies one of two values, chosen by the kind fixed at construction. Kind 0 returns
 * Boolean.FALSE. Any other kind builds a VideoHostApi from the shared VideoHostClient settings.
 * Each call builds a new HTTP client and Retrofit instance, so nothing is cached here.
 */
package app.di;

import dagger.internal.Preconditions;

import app.video.api.VideoHostApi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import remote.VideoHostClient;
import remote.VideoHostInterceptor;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider {
    public final int kind;
    public final AppModule module;

    public ApiServiceProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        // Only 0 is matched; every other value, including negatives, takes the default branch.
        switch (this.kind) {
            case 0:
                this.module.getClass();
                return Boolean.FALSE;
            default:
                this.module.getClass();
                // newBuilder copies the shared client's settings, so adding the interceptor
                // affects only this new client and leaves VideoHostClient.httpClient unchanged.
                OkHttpClient.Builder builder = VideoHostClient.httpClient.newBuilder();
                builder.addInterceptor(new VideoHostInterceptor());
                OkHttpClient okHttpClient = new OkHttpClient(builder);
                Retrofit apiFactory = VideoHostClient.apiFactory;
                apiFactory.getClass();
                // The factory copy keeps the shared base URL and converters but swaps in the
                // intercepted client.
                Retrofit.Builder factoryBuilder = apiFactory.newBuilder();
                factoryBuilder.client(okHttpClient);
                VideoHostApi videoHostApi = factoryBuilder.build().create(VideoHostApi.class);
                Preconditions.checkNotNullFromProvides(videoHostApi);
                return videoHostApi;
        }
    }
}
