/*
 * Provider returning RuntimeDefaults.DEFAULT; checkNotNullFromProvides throws NullPointerException
 * if that field is null, so callers never receive null. Its single instance lives in Holder.
 */
package di;

import javax.inject.Provider;
import runtime.RuntimeDefaults;
import shared.SharedContext;
import dagger.internal.Preconditions;

public final class CurrentLocaleProvider implements Provider{
    @Override
    public final Object get() {
        SharedContext locale = RuntimeDefaults.DEFAULT;
        Preconditions.checkNotNullFromProvides(locale);
        return (SharedContext)locale;
    }

    public static final class Holder {
        public static final CurrentLocaleProvider INSTANCE = new CurrentLocaleProvider();
    }
}
