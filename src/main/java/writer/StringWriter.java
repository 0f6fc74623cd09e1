package writer;

import json.writer.JsonWriter;

import serialization.JsonStyle;

/**
 * Writes a String as a quoted, escaped JSON string.
 */
public final class StringWriter implements JsonWriter<String> {
    @Override
    public void write(String value, StringBuilder builder, JsonStyle style) {
        style.writeString(value, builder);
    }
}
