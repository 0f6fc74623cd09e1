/*
 * Provider whose get always returns null, shared through a single Holder instance.
 */
package di;

import javax.inject.Provider;

public final class NullProvider implements Provider {
    public static final class Holder {
        public static final NullProvider INSTANCE = new NullProvider();
    }

    @Override
    public final Object get() {
        return null;
    }
}
