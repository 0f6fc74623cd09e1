/*
 * Appends each long in decimal between brackets, with commas and no spaces between them, so {10,
 * -2} gives [10,-2] and an empty array gives [].
 */
package writer;

import json.writer.JsonWriter;

import serialization.JsonStyle;

/**
 * Writes a long array as a JSON array.
 */
public final class LongArrayWriter implements JsonWriter<long[]> {
    @Override
    public void write(long[] value, StringBuilder builder, JsonStyle style) {
        builder.append('[');
        for (int i = 0; i < value.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(value[i]);
        }
        builder.append(']');
    }
}
