/*
 * Reads a string from the private "Preferences" file under the key given by
 * SessionClient.sessionKey(). If the key is absent, a default derived from AppModule.configValue()
 * is returned instead.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import session.SessionClient;

public final class PreferredValueProvider implements Provider {
    public final Provider<Application> applicationProvider;
    public final AppModule module;

    public PreferredValueProvider(AppModule appModule, Provider<Application> sourceProvider) {
        this.module = appModule;
        this.applicationProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();


     this.module.getClass();

     String sessionKey = SessionClient.sessionKey();

     // getString returns the stored value if present. Otherwise it returns the default, which is
     // the text form of the boolean that equals() yields for the two configValue results, so it is
     // "true" or "false".
     String string = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString(sessionKey, String.valueOf(AppModule.configValue().equals(AppModule.configValue())));
     Preconditions.checkNotNullFromProvides(string);


     return string;
    }
}
