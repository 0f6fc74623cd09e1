package com.elvatia.di;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;

/**
 * An AndroidInjector.Factory that injects an instance with its class's MembersInjector (what a
 * generated per-activity subcomponent does for a class without scoped bindings of its own).
 */
public final class MembersInjectorFactory<T> implements AndroidInjector.Factory<T> {

    private final MembersInjector<T> membersInjector;

    public MembersInjectorFactory(MembersInjector<T> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public AndroidInjector<T> create(T instance) {
        return membersInjector::injectMembers;
    }
}
