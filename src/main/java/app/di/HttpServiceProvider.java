package app.di;

import com.ibm.icu.impl.e_2;

import java.util.concurrent.TimeUnit;

import http.HttpClients;
import http.HttpInterceptor;
import inject.Provider2;
import okhttp3.OkHttpClient;
import remote.HttpService;
import rest.ApiFactory;

public final class HttpServiceProvider implements Provider2 {
    public final AppModule module;

    public HttpServiceProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        // A new client is derived, and a fresh HttpInterceptor is added on every call.
        OkHttpClient.Builder builder = HttpClients.httpClient.b();
        builder.a(new HttpInterceptor());


        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Three builder settings each get 60 seconds. Keep the unit and the values together when
        // changing one.
        builder.c(60L, timeUnit);
        builder.d(60L, timeUnit);
        builder.e(60L, timeUnit);
        OkHttpClient okHttpClient = new OkHttpClient(builder);
        ApiFactory apiFactory = HttpClients.apiFactory;
        apiFactory.getClass();
        ApiFactory.Builder factoryBuilder = new ApiFactory.Builder(apiFactory);
        factoryBuilder.client = okHttpClient;


        HttpService httpService = factoryBuilder.build().create(HttpService.class);
        e_2.d(httpService);


        return httpService;
    }
}
