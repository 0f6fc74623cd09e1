package com.renlarix.sdk;

import com.renlarix.sdk.exception.Either;

import kotlin.Unit;

/**
 * The SDK's start-up state: a Right result starts it, a Left one holds the error it failed with.
 */
public final class RenlaRixImpl {
    public boolean initialized;
    public Object initError;

    public static Unit onEitherResult(RenlaRixImpl impl, Either<?, ?> result) {
        if (result instanceof Either.Right) {
            impl.initialized = true;
            impl.initError = null;
        } else {
            impl.initialized = false;
            impl.initError = ((Either.Left<?, ?>) result).value;
        }
        return Unit.INSTANCE;
    }
}
