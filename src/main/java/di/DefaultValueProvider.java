package di;

import defaults.DefaultValue;
import inject.Provider2;

public final class DefaultValueProvider implements Provider2 {
    public static final class Holder {
        public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();
    }

    @Override
    public final Object get() {
        // The same DefaultValue.INSTANCE on every call.
        DefaultValue defaultValue = DefaultValue.INSTANCE;

        return defaultValue;
    }
}
