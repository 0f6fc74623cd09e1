/*
 * Supplies one of two values, chosen by the fixed kind. Kind 0 returns a new LoginStateHolder. Any
 * other kind returns a String decoded from a fixed Base64 literal.
 */
package app.di;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.ui.listeners.LoginStateHolder;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import remote.ClientHolder;

public final class MiscProvider implements Provider {
    public final int kind;
    public final AppModule module;

    public MiscProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.module;
        // Only 0 is matched; all other values take the default branch.
        switch (this.kind) {
            case 0:
                appModule.getClass();
                return new LoginStateHolder();
            default:
                appModule.getClass();
                OkHttpClient okHttpClient = ClientHolder.httpClient;

                // Flag 0 is Base64.DEFAULT. The bytes are turned into text with the platform
                // default charset; the ClientHolder.httpClient read above does not affect the
                // result.
                byte[] decode = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);

                return new String(decode);
        }
    }
}
