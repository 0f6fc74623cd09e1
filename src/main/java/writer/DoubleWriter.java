package writer;

import json.writer.JsonWriter;

import serialization.JsonStyle;

/**
 * Writes a Double as a JSON number.
 */
public final class DoubleWriter implements JsonWriter<Double> {
    @Override
    public void write(Double value, StringBuilder builder, JsonStyle style) {
        // NaN and the infinities have no JSON form and are written as null.
        builder.append(value.isNaN() || value.isInfinite() ? "null" : value.toString());
    }
}
