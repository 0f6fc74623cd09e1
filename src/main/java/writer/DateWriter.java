package writer;

import java.util.Date;

import json.writer.JsonWriter;

import serialization.JsonStyle;

/**
 * Writes a Date as a JSON string holding its text form.
 */
public final class DateWriter implements JsonWriter<Date> {
    @Override
    public void write(Date value, StringBuilder builder, JsonStyle style) {
        style.writeString(value.toString(), builder);
    }
}
