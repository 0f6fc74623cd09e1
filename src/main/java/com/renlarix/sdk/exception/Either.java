package com.renlarix.sdk.exception;

/**
 * A result that is either an error (Left) or a value (Right).
 */
public abstract class Either<L, R> {
    private Either() {
    }

    public static final class Left<L, R> extends Either<L, R> {
        public final L value;

        public Left(L value) {
            this.value = value;
        }
    }

    public static final class Right<L, R> extends Either<L, R> {
        public final R value;

        public Right(R value) {
            this.value = value;
        }
    }
}
