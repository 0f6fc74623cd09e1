package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

import java.lang.reflect.Field;

/**
 * Reads the transaction a SentryGestureListener has started for the gesture in progress, which
 * Sentry keeps in its private activeTransaction field; null when none is running.
 */
public final class GestureTransactions {
    private GestureTransactions() {
    }

    public static ITransaction active(SentryGestureListener listener) {
        try {
            Field field = SentryGestureListener.class.getDeclaredField("activeTransaction");
            field.setAccessible(true);
            return (ITransaction) field.get(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
