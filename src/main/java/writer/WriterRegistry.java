/*
 * Holds the shared JSON writers that ValueWriters.writeValue picks from, plus a per-instance table
 * of exact-class writers and a list of kind entries kept in registration order. The container
 * writers (arrays, maps, iterables, JsonPrimitive) hand each nested value back to
 * ValueWriters.writeValue, so nested values recurse through the same dispatch. Strings and enum
 * names go through JsonStyle.writeString. objectWriter and arrayWriter are the same instances as
 * mapWriter and iterableWriter.
 */
package writer;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.LinkedList;
import java.util.Map;

import json.writer.JsonWriter;
import json.writer.ObjectJsonWriter;

import serialization.JsonNull;
import serialization.JsonPrimitive;
import serialization.JsonStyle;
import serialization.ValueWriters;

/**
 * The writers used by ValueWriters.writeValue: one per exact class, plus writers for kinds of
 * classes (a superclass or interface) tried in the order they were registered.
 */
public final class WriterRegistry {
    /** Beans: one member per accessor. */
    public static final JsonWriter<Object> defaultWriter = new ObjectJsonWriter();

    /** Arrays of any element type, each element written by ValueWriters.writeValue. */
    public static final JsonWriter<Object> arrayDefaultWriter = new JsonWriter<Object>() {
        @Override
        public void write(Object value, StringBuilder builder, JsonStyle style) throws IOException {
            builder.append('[');
            // Array.getLength and Array.get work on any array type and box primitive elements, so
            // this one writer covers int[] as well as Object[]; a value that is not an array makes
            // them throw IllegalArgumentException.
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                if (i > 0) {
                    builder.append(',');
                }
                ValueWriters.writeValue(Array.get(value, i), builder, style);
            }
            builder.append(']');
        }
    };

    /** Numbers and booleans, written as their text. */
    public static final JsonWriter<Object> numberWriter = new JsonWriter<Object>() {
        @Override
        public void write(Object value, StringBuilder builder, JsonStyle style) {
            // Writes the toString text unquoted: Integer 5 gives 5 and Boolean true gives true.
            builder.append(value.toString());
        }
    };

    public static final JsonWriter<Map<?, ?>> mapWriter = new JsonWriter<Map<?, ?>>() {
        @Override
        public void write(Map<?, ?> value, StringBuilder builder, JsonStyle style) throws IOException {
            builder.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : value.entrySet()) {
                Object member = entry.getValue();
                // When the style ignores nulls, a null member is skipped entirely, name included.
                // The comma is decided after this check through first, so skipping the first entry
                // leaves no leading comma: {a=null, b=1} gives {b:1} or {"b":1}, depending on
                // keyCheck.
                if (member == null && style.ignoreNull) {
                    continue;
                }
                if (!first) {
                    builder.append(',');
                }
                first = false;
                // String.valueOf turns any key into text, and a null key into the text null.
                String name = String.valueOf(entry.getKey());
                // keyCheck decides whether the name needs quotes; a quoted name is escaped by the
                // style's escaper, and an unquoted one is appended as it is.
                if (style.keyCheck.mustQuote(name)) {
                    builder.append('"');
                    style.escaper.escape(name, builder);
                    builder.append('"');
                } else {
                    builder.append(name);
                }
                builder.append(':');
                // String members go straight to writeString instead of through the writeValue
                // dispatch.
                if (member instanceof String) {
                    style.writeString((String) member, builder);
                } else {
                    ValueWriters.writeValue(member, builder, style);
                }
            }
            builder.append('}');
        }
    };

    public static final JsonWriter<Iterable<?>> iterableWriter = new JsonWriter<Iterable<?>>() {
        @Override
        public void write(Iterable<?> value, StringBuilder builder, JsonStyle style) throws IOException {
            builder.append('[');
            boolean first = true;
            // Unlike mapWriter, this never drops null elements; each goes to writeValue, so
            // positions in the array match the iteration order.
            for (Object element : value) {
                if (!first) {
                    builder.append(',');
                }
                first = false;
                ValueWriters.writeValue(element, builder, style);
            }
            builder.append(']');
        }
    };

    /** Enum constants, written as their name. */
    public static final JsonWriter<Enum<?>> enumWriter = new JsonWriter<Enum<?>>() {
        @Override
        public void write(Enum<?> value, StringBuilder builder, JsonStyle style) {
            // Uses name() rather than toString, so an enum that overrides toString still writes
            // its declared constant name as a JSON string.
            style.writeString(value.name(), builder);
        }
    };

    /** serialization.JsonObject, a map of members. */
    public static final JsonWriter<Map<?, ?>> objectWriter = mapWriter;

    /** serialization.JsonArray, a list of elements. */
    public static final JsonWriter<Iterable<?>> arrayWriter = iterableWriter;

    public static final JsonWriter<JsonPrimitive> primitiveWriter = new JsonWriter<JsonPrimitive>() {
        @Override
        public void write(JsonPrimitive value, StringBuilder builder, JsonStyle style) throws IOException {
            // Unwraps the held value and dispatches it again, so the output is whatever writeValue
            // writes for that value.
            ValueWriters.writeValue(value.value, builder, style);
        }
    };

    public static final JsonWriter<JsonNull> nullWriter = new JsonWriter<JsonNull>() {
        @Override
        public void write(JsonNull value, StringBuilder builder, JsonStyle style) {
            builder.append("null");
        }
    };

    /**
     * Keyed by exact class; register calls put, so registering a class again replaces its earlier
     * writer.
     */
    public Map<Class<?>, JsonWriter> writers;
    /**
     * registerKind appends here, so a kind registered later always sits after every earlier one.
     */
    public LinkedList<KindEntry> kindEntries;

    /** Uses the writer for exactly these classes. */
    public void register(JsonWriter writer, Class<?>... classes) {
        for (Class<?> cls : classes) {
            writers.put(cls, writer);
        }
    }

    /** Uses the writer for every class assignable to the kind that no earlier kind takes. */
    public void registerKind(Class<?> kind, JsonWriter writer) {
        kindEntries.add(new KindEntry(kind, writer));
    }

    /**
     * Pairs a kind, a superclass or interface, with the writer used for classes assignable to it.
     */
    public static final class KindEntry {
        public final Class<?> type;
        public final JsonWriter writer;

        public KindEntry(Class<?> type, JsonWriter writer) {
            this.type = type;
            this.writer = writer;
        }
    }
}
