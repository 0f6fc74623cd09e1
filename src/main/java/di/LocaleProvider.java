/*
 * Provider returning RuntimeDefaults.DEFAULT after a non-null check that throws
 * NullPointerException on null; DependencyComponent passes its Holder instance to the settings,
 * repository and resolver providers.
 */
package di;

import javax.inject.Provider;
import runtime.RuntimeDefaults;
import shared.SharedContext;
import dagger.internal.Preconditions;

public final class LocaleProvider implements Provider {

    public static final class Holder {
        public static final LocaleProvider INSTANCE = new LocaleProvider();
    }

    @Override
    public final Object get() {
        SharedContext locale = RuntimeDefaults.DEFAULT;
        Preconditions.checkNotNullFromProvides(locale);
        return locale;
    }
}
