// Stand-in for Firebase (com.google.firebase:firebase-common / firebase-components), which cannot run
// here: only the members this app uses. Members the app reaches through the SDK's own merged lambdas keep
// the short names the app calls them by.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public class Lazy<T> implements Provider<T> {
    private Provider<T> provider;
    private volatile T instance;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return instance;
    }
}
