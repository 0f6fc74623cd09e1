package di;

import inject.Provider2;
import runtime.RuntimeDefaults;
import shared.SharedContext;

public final class LocaleProvider implements Provider2 {

    /**
     * INSTANCE is created when Holder is first accessed.
     */
    public static final class Holder {
        public static final LocaleProvider INSTANCE = new LocaleProvider();
    }

    /**
     * Returns the same RuntimeDefaults.DEFAULT on every call after passing it to e_2.d.
     */
    @Override
    public final Object get() {
        SharedContext locale = RuntimeDefaults.DEFAULT;
        com.ibm.icu.impl.e_2.d(locale);
        return locale;
    }
}
