package di;

import inject.Provider2;

/**
 * Always FALSE. It is the default source of the no-arg ModeSwitchingProvider.
 */
public final class DisabledFlagProvider implements Provider2{
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class Holder {
        public static final DisabledFlagProvider INSTANCE = new DisabledFlagProvider();
    }
}
