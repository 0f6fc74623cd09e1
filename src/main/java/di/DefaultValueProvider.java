/*
 * Provider returning the shared DefaultValue.INSTANCE on each get; unlike the locale providers it
 * does no null check, so a null would pass through.
 */
package di;

import defaults.DefaultValue;
import javax.inject.Provider;

public final class DefaultValueProvider implements Provider {
    public static final class Holder {
        public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();
    }

    @Override
    public final Object get() {
        DefaultValue defaultValue = DefaultValue.INSTANCE;

        return defaultValue;
    }
}
