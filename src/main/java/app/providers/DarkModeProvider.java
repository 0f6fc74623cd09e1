package app.providers;

import app.config.FeatureState;
import app.inject.Provider2;

import app.suppliers.SourceProvider;

public final class DarkModeProvider implements Provider2 {

    public final CoreModule owner;

    public final SourceProvider<Boolean> darkModeSupplier;

    public DarkModeProvider(CoreModule owner, SourceProvider<Boolean> supplier) {
        this.owner = owner;
        this.darkModeSupplier = supplier;
    }

    @Override
    public final Object get() {
        // Read fresh on each get(). A null Boolean would throw NullPointerException on unboxing.
        boolean isDarkMode = darkModeSupplier.get();
        return isDarkMode ? FeatureState.Value.ENABLED : FeatureState.Value.DISABLED;
    }
}
