// Stand-in for Firebase (com.google.firebase:firebase-common / firebase-components), which cannot run
// here: only the members this app uses. Members the app reaches through the SDK's own merged lambdas keep
// the short names the app calls them by.
package com.google.firebase.components;

import java.lang.annotation.Annotation;

public final class Qualified<T> {
    private final Class<? extends Annotation> qualifier;
    private final Class<T> type;

    public Qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> Qualified<T> qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        return new Qualified<>(qualifier, type);
    }

    public Class<? extends Annotation> getQualifier() {
        return qualifier;
    }

    public Class<T> getType() {
        return type;
    }
}
