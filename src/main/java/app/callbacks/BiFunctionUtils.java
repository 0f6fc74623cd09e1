/*
 * Applies the given BiFunction to two arguments and returns its result unchanged.
 */
package app.callbacks;

import java.util.function.BiFunction;

public final class BiFunctionUtils {
    public static Object applyBiFunction(
        Object t,
        Object u,
        BiFunction function) {
        return function.apply(t, u);
    }
}
