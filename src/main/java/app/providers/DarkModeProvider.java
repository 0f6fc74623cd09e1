/*
 * Adapts a Boolean supplier into a FeatureState value, so consumers receive ENABLED or DISABLED
 * instead of the raw flag.
 */
package app.providers;

import app.config.FeatureState;
import javax.inject.Provider;


public final class DarkModeProvider implements Provider {

    public final CoreModule owner;

    public final Provider<Boolean> darkModeSupplier;

    public DarkModeProvider(CoreModule owner, Provider<Boolean> supplier) {
        this.owner = owner;
        this.darkModeSupplier = supplier;
    }

    @Override
    public final Object get() {
        // Auto-unboxing here means a null from the supplier throws NullPointerException rather
        // than mapping to DISABLED.
        boolean isDarkMode = darkModeSupplier.get();
        return isDarkMode ? FeatureState.Value.ENABLED : FeatureState.Value.DISABLED;
    }
}
