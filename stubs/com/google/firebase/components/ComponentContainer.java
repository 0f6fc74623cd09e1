// Stand-in for Firebase (com.google.firebase:firebase-common / firebase-components), which cannot run
// here: only the members this app uses. Members the app reaches through the SDK's own merged lambdas keep
// the short names the app calls them by.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> T get(Qualified<T> anInterface);

    <T> Provider<T> getProvider(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
