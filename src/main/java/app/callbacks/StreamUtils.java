/*
 * Turns a spliterator into a stream; passing false to StreamSupport.stream makes it sequential
 * rather than parallel.
 */
package app.callbacks;

import java.util.Spliterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class StreamUtils {
    public static Stream toStream(Spliterator spliterator) {
        return StreamSupport.stream(spliterator, false);
    }
}
