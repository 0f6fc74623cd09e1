package app.di;

import inject.Provider2;
import session.SessionClient;

public final class SessionProvider implements Provider2 {
    public final AppModule module;

    public SessionProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        // Fails fast with NullPointerException if no module was supplied.
        this.module.getClass();
        return SessionClient.sessionKey();
    }
}
