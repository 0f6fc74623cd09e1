/*
 * Provider that returns Boolean.FALSE on every get; its one shared instance is created lazily
 * through Holder.
 */
package di;

import javax.inject.Provider;

public final class ConstantFalseProvider implements Provider {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class Holder {
        public static final ConstantFalseProvider INSTANCE = new ConstantFalseProvider();
    }
}
