/*
 * Provider whose behaviour is fixed by the constructor used: mode 0 maps the Boolean from
 * DisabledFlagProvider to a FeatureToggle state, and mode 1 wraps the source's Repository in a new
 * RepositoryAdapter on every get.
 */
package di;

import adapters.RepositoryAdapter;
import flags.FeatureToggle;
import javax.inject.Provider;
import repository.Repository;

public final class ModeSwitchingProvider implements Provider {
    public final int mode;

    public final Provider source;

    public ModeSwitchingProvider(Provider source) {
        mode = 1;
        this.source = source;
    }

    public ModeSwitchingProvider() {
        this.mode = 0;
        this.source = DisabledFlagProvider.Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        Object result;
        switch (mode) {
            case 0:
                result = ((Boolean) source.get()).booleanValue() ? FeatureToggle.State.ON : FeatureToggle.State.OFF;
                break;

            default:
                // The source must yield a Repository, otherwise the cast throws
                // ClassCastException.
                result = new RepositoryAdapter(((Repository) source.get()));
        }

        return result;
    }
}
