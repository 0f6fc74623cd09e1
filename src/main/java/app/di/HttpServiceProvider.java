/*
 * Supplies an HttpService built on a copy of the shared HttpClients client and factory. The copy
 * adds an HttpInterceptor and 60-second timeouts. Each call creates a new client and Retrofit
 * instance, and the shared originals are left unchanged.
 */
package app.di;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import http.HttpClients;
import http.HttpInterceptor;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import remote.HttpService;
import retrofit2.Retrofit;

public final class HttpServiceProvider implements Provider {
    public final AppModule module;

    public HttpServiceProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        // newBuilder copies the shared client, so the interceptor and timeouts below apply only to
        // the client built here.
        OkHttpClient.Builder builder = HttpClients.httpClient.newBuilder();
        builder.addInterceptor(new HttpInterceptor());


        // Connect, read and write each get 60 seconds. A stalled request can therefore wait up to
        // 60 seconds per phase before failing.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, timeUnit);
        builder.readTimeout(60L, timeUnit);
        builder.writeTimeout(60L, timeUnit);
        OkHttpClient okHttpClient = new OkHttpClient(builder);
        Retrofit apiFactory = HttpClients.apiFactory;
        apiFactory.getClass();
        // The copied factory keeps the shared base URL and converters, and client() replaces only
        // the HTTP client.
        Retrofit.Builder factoryBuilder = apiFactory.newBuilder();
        factoryBuilder.client(okHttpClient);


        HttpService httpService = factoryBuilder.build().create(HttpService.class);
        Preconditions.checkNotNullFromProvides(httpService);


        return httpService;
    }
}
