package di;

import configuration.ConfigValues;
import inject.Provider2;

public final class ConfigProvider implements Provider2 {
    @Override
    public final Object get() {
        return ConfigValues.Holder.INSTANCE;
    }

    public static final class Holder {
        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
