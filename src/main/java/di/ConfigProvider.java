/*
 * Provider whose get always returns the same ConfigValues.Holder.INSTANCE; its own single instance
 * lives in the lazily loaded Holder class.
 */
package di;

import configuration.ConfigValues;
import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    @Override
    public final Object get() {
        return ConfigValues.Holder.INSTANCE;
    }

    public static final class Holder {
        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
