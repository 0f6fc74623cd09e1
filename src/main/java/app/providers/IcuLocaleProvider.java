/*
 * Provider whose type field picks what get() builds: type 0 yields the IO coroutine dispatcher,
 * and every other value yields a new CoreService on each call.
 */
package app.providers;

import kotlinx.coroutines.Dispatchers;
import app.core.CoreService;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Preconditions;

public final class IcuLocaleProvider implements Provider {

    public final int type;

    public final Object target;

    public IcuLocaleProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0 -> {
                CoroutineDispatcher scheduler = Dispatchers.getIO();
                // Dagger's check throws if the dispatcher is null, so callers never receive null
                // from case 0.
                Preconditions.checkNotNullFromProvides(scheduler);
                return scheduler;
            }
            default -> {
                return new CoreService();
            }
        }
    }
}
