package io.sentry.android.core.internal.gestures;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.SentryLevel;

/**
 * SentryGestureListener's step that binds a gesture's transaction to the scope: only a scope that
 * holds no transaction yet takes it; otherwise the existing one is kept and this is logged.
 */
public final class c_2 implements Scope.IWithTransaction {
    public final SentryGestureListener listener;
    public final IScope scope;
    public final ITransaction transaction;

    public c_2(SentryGestureListener listener, IScope scope, ITransaction transaction) {
        this.listener = listener;
        this.scope = scope;
        this.transaction = transaction;
    }

    @Override
    public void accept(ITransaction scopeTransaction) {
        if (scopeTransaction == null) {
            scope.setTransaction(transaction);
        } else {
            scope.getOptions().getLogger().log(SentryLevel.DEBUG,
                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    transaction.getName());
        }
    }
}
