/*
 * Returns a new DrawerSettingsState on each call, after checking that the module is not null.
 */
package app.di;

import state.DrawerSettingsState;
import javax.inject.Provider;

public final class InteractorProvider implements Provider {
    public final AppModule module;

    public InteractorProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new DrawerSettingsState();
    }
}
