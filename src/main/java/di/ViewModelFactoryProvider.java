/*
 * Provider returning a fresh CustomerSheetBuilder on each get, bound to the owning component's
 * self reference, so every builder builds against that one component.
 */
package di;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
    public final DependencyComponent component;

    public ViewModelFactoryProvider(DependencyComponent dependencyComponent) {
        component = dependencyComponent;
    }

    @Override
    public final Object get() {
        DependencyComponent owner = component.self;

        return new CustomerSheetBuilder(owner);
    }
}
