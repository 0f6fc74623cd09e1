/*
 * Wraps the StateFactory from the injected provider in a new StateManager on each call.
 */
package app.di;

import app.state.StateFactory;
import javax.inject.Provider;

public final class ManagerProvider implements Provider {
    public final Provider<StateFactory> helperProvider;
    public final AppModule module;

    public ManagerProvider(AppModule appModule, Provider provider3) {
        this.module = appModule;
        this.helperProvider = provider3;
    }

    @Override
    public final Object get() {
        // The factory is fetched before the module check, so its provider runs first.
        StateFactory stateFactory = this.helperProvider.get();
        this.module.getClass();

        return new StateManager(stateFactory);

    }
}
