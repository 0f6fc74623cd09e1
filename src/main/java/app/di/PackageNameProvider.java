package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import app.episode.MediaAdapter;
import app.ui.listeners.StateViewModel;
import javax.inject.Provider;
import timber.log.Timber;

/**
 * Kind 0 yields the application's package name. Any other kind yields a new MediaAdapter.
 */
public final class PackageNameProvider implements Provider {
    public final int kind;
    public final Provider contextProvider;

    public final AppModule module;

    public PackageNameProvider(AppModule appModule, Provider sourceProvider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = sourceProvider;
    }

    @Override
    public final Object get() {

        AppModule appModule = this.module;
        Provider sourceProvider = this.contextProvider;
        switch (kind) {
            case 0:
                // Step 1: Get the application context.
                Context context = (Application) sourceProvider.get();

                // Step 2: Log and read the package name.
                appModule.getClass();
                // The package name is read twice, once for the info log and once for the return
                // value.
                Object[] name = {context.getPackageName()};
                Timber.i("%s",name);
                String packageName = context.getPackageName();

                Preconditions.checkNotNullFromProvides(packageName);

                // Step 3: Return the package name.
                return packageName;
            default:

                // Step 1: Get the application context.
                Application application = (Application) sourceProvider.get();

                // Step 2: Build the controller for the application.
                appModule.getClass();

                // Each call creates a new StateViewModel and service, so controllers never share
                // them.
                return new MediaAdapter(new StateViewModel(), AppModule.createService(application));

        }
    }
}
