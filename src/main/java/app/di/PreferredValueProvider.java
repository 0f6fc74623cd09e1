package app.di;

import android.app.Application;
import android.content.Context;

import com.ibm.icu.impl.e_2;

import inject.Provider2;
import provider.SourceProvider;
import session.SessionClient;

public final class PreferredValueProvider implements Provider2 {
    public final SourceProvider<Application> applicationProvider;
    public final AppModule module;

    public PreferredValueProvider(AppModule appModule, SourceProvider<Application> sourceProvider) {
        this.module = appModule;
        this.applicationProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();


     this.module.getClass();

     String sessionKey = SessionClient.sessionKey();

     // Returns the value stored under the session key. When none is stored, the fallback is "true"
     // or "false" from String.valueOf on the equality result.
     String string = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString(sessionKey, String.valueOf(AppModule.configValue().equals(AppModule.configValue())));
     e_2.d(string);


     return string;
    }
}
