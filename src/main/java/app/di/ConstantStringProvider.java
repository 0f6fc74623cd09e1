/*
 * Returns a String decoded from a fixed Base64 literal. The module is only null-checked, and
 * reading SessionClient.httpClient has no effect on the result.
 */
package app.di;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import session.SessionClient;

public final class ConstantStringProvider implements Provider {
    public final AppModule module;

    public ConstantStringProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        OkHttpClient okHttpClient = SessionClient.httpClient;

        // Flag 0 is Base64.DEFAULT. new String then decodes the bytes with the platform default
        // charset.
        byte[] decode = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);

        return new String(decode);
    }
}
