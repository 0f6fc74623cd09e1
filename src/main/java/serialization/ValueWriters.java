/*
 * Picks a JSON writer for any value and appends that writer's output to a StringBuilder. The
 * static initializer fills one shared WriterRegistry with exact-class writers for strings,
 * numbers, booleans, dates and primitive arrays. It then adds an ordered list of kinds: JSON tree
 * types, maps, iterables, enums and numbers. writeValue first tries the exact class, then the
 * first matching kind or a default writer, and registers the writer it finds under that class so
 * later values of the class need no search.
 */
package serialization;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import parser.JsonContext;
import writer.BooleanArrayWriter;
import writer.DateWriter;
import writer.DoubleArrayWriter;
import writer.DoubleWriter;
import writer.FloatArrayWriter;
import writer.FloatWriter;
import writer.IntArrayWriter;
import json.writer.JsonWriter;
import writer.LongArrayWriter;
import writer.ShortArrayWriter;
import writer.StringWriter;
import writer.WriterRegistry;

public final class ValueWriters {

    public static final JsonStyle defaultStyle = JsonStyle.DEFAULT;

    public static final WriterRegistry writerRegistry;

    public static final JsonContext jsonContext;

    public static void writeValue(Object obj, StringBuilder sb, JsonStyle style) throws IOException {
        // A null value writes the literal null and never reaches the registry.
        if (obj == null) {
            sb.append("null");
            return;
        }
        Class<?> cls = obj.getClass();
        WriterRegistry registry = writerRegistry;
        // The lookup is keyed on the exact runtime class, so subclasses miss it: an ArrayList
        // finds nothing here on its first write.
        JsonWriter writer = registry.writers.get(cls);
        if (writer == null) {
            // Arrays other than the six registered primitive array types, such as String[] or
            // char[], go straight to arrayDefaultWriter without any kind check.
            if (!cls.isArray()) {
                // Use the writer of the first registered kind the class belongs to
                Class<?> valueClass = obj.getClass();
                Iterator<WriterRegistry.KindEntry> iterator = registry.kindEntries.iterator();
                writer = null;
                while (iterator.hasNext()) {
                    WriterRegistry.KindEntry entry = iterator.next();
                    // Kinds are tried in registration order, so the first match wins. A class that
                    // is both a Map and an Iterable gets the map writer, and an AtomicInteger
                    // reaches the Number kind only after every earlier kind has failed to match.
                    if (entry.type.isAssignableFrom(valueClass)) {
                        writer = entry.writer;
                        break;
                    }
                }
                if (writer == null) {
                    writer = WriterRegistry.defaultWriter;
                }
            } else {
                writer = WriterRegistry.arrayDefaultWriter;
            }
            // Registering the writer found, including a default one, lets the next value of this
            // class hit the exact lookup.
            registry.register(writer, cls);
        }
        writer.write(obj, sb, style);
    }

    static {
        WriterRegistry registry = new WriterRegistry();
        registry.writers = new ConcurrentHashMap<>();
        registry.kindEntries = new LinkedList<>();
        registry.register(new StringWriter(), String.class);
        registry.register(new DoubleWriter(), Double.class);
        registry.register(new DateWriter(), Date.class);
        registry.register(new FloatWriter(), Float.class);
        JsonWriter numberWriter = WriterRegistry.numberWriter;
        registry.register(numberWriter, Integer.class, Long.class, Byte.class, Short.class, BigInteger.class, BigDecimal.class);
        // Boolean shares the number writer.
        registry.register(numberWriter, Boolean.class);
        registry.register(new IntArrayWriter(), int[].class);
        registry.register(new ShortArrayWriter(), short[].class);
        registry.register(new LongArrayWriter(), long[].class);
        registry.register(new FloatArrayWriter(), float[].class);
        registry.register(new DoubleArrayWriter(), double[].class);
        registry.register(new BooleanArrayWriter(), boolean[].class);
        // The order of these kinds is the order the fallback search uses, with Number last so that
        // every other kind takes priority.
        registry.registerKind(JsonObject.class, WriterRegistry.objectWriter);
        registry.registerKind(JsonArray.class, WriterRegistry.arrayWriter);
        registry.registerKind(JsonPrimitive.class, WriterRegistry.primitiveWriter);
        registry.registerKind(JsonNull.class, WriterRegistry.nullWriter);
        registry.registerKind(Map.class, WriterRegistry.mapWriter);
        registry.registerKind(Iterable.class, WriterRegistry.iterableWriter);
        registry.registerKind(Enum.class, WriterRegistry.enumWriter);
        registry.registerKind(Number.class, numberWriter);
        writerRegistry = registry;
        jsonContext = new JsonContext();
    }
}
