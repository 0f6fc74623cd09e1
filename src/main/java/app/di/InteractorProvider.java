package app.di;

import drawer.DrawerSettingsState;
import inject.Provider2;

public final class InteractorProvider implements Provider2 {
    public final AppModule module;

    public InteractorProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        // Returns a new DrawerSettingsState per call, separate from the one WrapperProvider
        // creates.
        return new DrawerSettingsState();
    }
}
