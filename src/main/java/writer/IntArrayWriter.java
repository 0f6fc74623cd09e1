/*
 * Appends each int in decimal between brackets, with commas and no spaces between them, so {3, -1}
 * gives [3,-1] and an empty array gives [].
 */
package writer;

import json.writer.JsonWriter;

import serialization.JsonStyle;

/**
 * Writes an int array as a JSON array.
 */
public final class IntArrayWriter implements JsonWriter<int[]> {
    @Override
    public void write(int[] value, StringBuilder builder, JsonStyle style) {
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
