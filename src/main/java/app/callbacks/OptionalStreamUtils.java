/*
 * Helpers that unwrap an Optional to a nullable value and wrap an iterator as a spliterator.
 */
package app.callbacks;

import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;

public final class OptionalStreamUtils {
    public static Object orElseNull(Optional optional) {
        return optional.orElse(null);
    }

    public static Spliterator toSpliterator(java.util.Iterator iterator) {
        // The spliterator has an unknown size and claims ORDERED, DISTINCT and NONNULL, so the
        // iterator's elements must keep those promises.
        return Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED | Spliterator.DISTINCT | Spliterator.NONNULL);
    }
}
