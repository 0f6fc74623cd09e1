/*
 * Returns a new ViewModelFactory over the module on each call, after checking that the module is
 * not null.
 */
package app.di;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    public final AppModule module;

    public ComponentProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.module;
        appModule.getClass();
        return new ViewModelFactory(appModule);
    }
}
