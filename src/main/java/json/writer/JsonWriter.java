package json.writer;

import java.io.IOException;

import serialization.JsonStyle;

/**
 * Writes one kind of value as JSON text into a builder, in the given style.
 */
public interface JsonWriter<T> {
    void write(T value, StringBuilder builder, JsonStyle style) throws IOException;
}
