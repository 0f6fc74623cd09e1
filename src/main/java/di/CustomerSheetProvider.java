/*
 * Provider that builds a one-element set holding a fixed string on each get, with the null check
 * required of provides methods; DependencyComponent hands its Holder instance to several
 * providers.
 */
package di;

import java.util.Set;

import kotlin.collections.SetsKt;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CustomerSheetProvider implements Provider {
    @Override
    public final Object get() {
        Set set = SetsKt.setOf("CustomerSheet");
        Preconditions.checkNotNullFromProvides(set);
        return (Set)set;
    }

    public static final class Holder {
        public static final CustomerSheetProvider INSTANCE = new CustomerSheetProvider();
    }
}
