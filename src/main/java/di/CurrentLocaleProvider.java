package di;

import inject.Provider2;
import runtime.RuntimeDefaults;
import shared.SharedContext;

public final class CurrentLocaleProvider implements Provider2{
    @Override
    public final Object get() {
        // Same object on every call; the cast changes only the static type.
        SharedContext locale = RuntimeDefaults.DEFAULT;
        com.ibm.icu.impl.e_2.d(locale);
        return (SharedContext)locale;
    }

    /**
     * INSTANCE is created when Holder is first accessed.
     */
    public static final class Holder {
        public static final CurrentLocaleProvider INSTANCE = new CurrentLocaleProvider();
    }
}
