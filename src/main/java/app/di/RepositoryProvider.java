/*
 * Builds a new browse MediaAdapter on each call. It is given the Application and a service that
 * AppModule.createService builds for that Application.
 */
package app.di;

import android.app.Application;

import app.browse.MediaAdapter;
import javax.inject.Provider;

public final class RepositoryProvider implements Provider {
    public final Provider<Application> applicationProvider;
    public final AppModule module;

    public RepositoryProvider(AppModule appModule, Provider<Application> sourceProvider) {
        this.module = appModule;
        this.applicationProvider = sourceProvider;
    }

    @Override
    public final Object get() {

        // The Application is fetched before the module null check, so the provider runs even if
        // the module is null.
        Application application = this.applicationProvider.get();
        this.module.getClass();

        return new MediaAdapter(application, AppModule.createService(application));
    }
}
