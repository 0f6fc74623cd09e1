package network;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvatia.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import remote.MediaApi;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * Builds the HTTP client and the Retrofit instances for the app's backend, and hands them to the
 * other client holders (NetworkClients, HttpClients, VideoHostClient, ClientHolder, SessionClient,
 * ApiHolder).
 *
 * <p>The backend's base address is a setting: the string resource {@code api_base_url}
 * (src/main/res/values/api.xml), which a value stored under the key {@code api_base_url} in
 * SharedPreferences "Preferences" overrides. {@link #configure(Context)} reads it (the injection
 * graph calls it at start); {@link #setBaseUrl(String)} sets it directly.
 */
public final class ApiClient {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/api/";
    public static final String KEY_BASE_URL = "api_base_url";

    public static volatile String baseUrl = DEFAULT_BASE_URL;

    public static final HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message)).setLevel(HttpLoggingInterceptor.Level.BASIC);

    public static final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
            .addInterceptor(new RequestInterceptor())
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS);

    public static OkHttpClient httpClient;
    public static Retrofit.Builder factoryBuilder;
    public static Retrofit.Builder loggingFactoryBuilder;
    public static Retrofit builtFactory;
    public static Retrofit apiFactory;
    private static MediaApi api;

    static {
        rebuild();
    }

    private ApiClient() {
    }

    /** Reads the base address setting of this app (preference override, else the string resource). */
    public static void configure(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        String url = prefs.getString(KEY_BASE_URL, null);
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.api_base_url);
        }
        setBaseUrl(url);
    }

    /** Points every client at another backend address (it must end with '/'). */
    public static synchronized void setBaseUrl(String url) {
        if (!url.equals(baseUrl) || apiFactory == null) {
            baseUrl = url;
            app.ui.listeners.AppConstants.baseUrl = url;
            rebuild();
        }
    }

    private static synchronized void rebuild() {
        httpClient = httpBuilder.build();
        factoryBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                // Callbacks on the main thread, as Retrofit hands them on a device (the JVM's default is the network thread).
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        loggingFactoryBuilder = factoryBuilder;
        builtFactory = factoryBuilder.build();
        apiFactory = builtFactory;
        api = apiFactory.create(MediaApi.class);
        NetworkClients.httpClient = httpClient;
        NetworkClients.serviceFactory = apiFactory;
        http.HttpClients.httpClient = httpClient;
        http.HttpClients.apiFactory = apiFactory;
        client.HttpClients.okHttpClient = httpClient;
        remote.VideoHostClient.httpClient = httpClient;
        remote.VideoHostClient.apiFactory = apiFactory;
        remote.ClientHolder.httpClient = httpClient;
        session.SessionClient.httpClient = httpClient;
    }

    /** The backend API on the current base address. */
    public static synchronized MediaApi api() {
        return api;
    }

    public static MediaApi getApi() {
        return api();
    }

    /** Any other service interface of the backend on the current base address. */
    public static synchronized <T> T create(Class<T> service) {
        return apiFactory.create(service);
    }
}
