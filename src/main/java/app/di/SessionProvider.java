/*
 * Returns SessionClient.sessionKey() on each call, after checking that the module is not null.
 */
package app.di;

import javax.inject.Provider;
import session.SessionClient;

public final class SessionProvider implements Provider {
    public final AppModule module;

    public SessionProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return SessionClient.sessionKey();
    }
}
