/*
 * Writes a float array as a bracketed, comma-separated list, boxing each element for FloatWriter,
 * so NaN and the infinities become null: {2.0f, Infinity} gives [2.0,null].
 */
package writer;

import json.writer.JsonWriter;

import serialization.JsonStyle;

/**
 * Writes a float array as a JSON array.
 */
public final class FloatArrayWriter implements JsonWriter<float[]> {
    @Override
    public void write(float[] value, StringBuilder builder, JsonStyle style) {
        builder.append('[');
        for (int i = 0; i < value.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            new FloatWriter().write(value[i], builder, style);
        }
        builder.append(']');
    }
}
