/*
 * Writes a double array as a bracketed, comma-separated list, boxing each element for
 * DoubleWriter, so NaN and the infinities become null: {1.5, NaN} gives [1.5,null].
 */
package writer;

import json.writer.JsonWriter;

import serialization.JsonStyle;

/**
 * Writes a double array as a JSON array.
 */
public final class DoubleArrayWriter implements JsonWriter<double[]> {
    @Override
    public void write(double[] value, StringBuilder builder, JsonStyle style) {
        builder.append('[');
        for (int i = 0; i < value.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            new DoubleWriter().write(value[i], builder, style);
        }
        builder.append(']');
    }
}
