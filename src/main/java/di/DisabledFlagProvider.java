/*
 * Provider that always returns Boolean.FALSE; DependencyComponent and the no-arg
 * ModeSwitchingProvider both read its Holder instance.
 */
package di;

import javax.inject.Provider;

public final class DisabledFlagProvider implements Provider{
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class Holder {
        public static final DisabledFlagProvider INSTANCE = new DisabledFlagProvider();
    }
}
