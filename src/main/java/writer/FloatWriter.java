package writer;

import json.writer.JsonWriter;

import serialization.JsonStyle;

/**
 * Writes a Float as a JSON number.
 */
public final class FloatWriter implements JsonWriter<Float> {
    @Override
    public void write(Float value, StringBuilder builder, JsonStyle style) {
        // NaN and the infinities have no JSON form and are written as null.
        builder.append(value.isNaN() || value.isInfinite() ? "null" : value.toString());
    }
}
