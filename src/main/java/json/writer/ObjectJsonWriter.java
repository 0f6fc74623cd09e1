/*
 * Serializes a bean to a JSON object by reading each property through bean accessors. Properties
 * are written as key, colon and value, separated by commas. A key is quoted only when the style's
 * key check requires it. Strings use the style's string writer, and all other values go through
 * the shared value writer.
 */
package json.writer;

import beans.BeanAccess;
import beans.BeanProperty;

import java.io.IOException;

import serialization.JsonFormat;
import serialization.JsonStyle;
import serialization.ValueWriters;

public final class ObjectJsonWriter implements JsonWriter<Object> {
    @Override
    public final void write(Object value, StringBuilder builder, JsonStyle context) throws IOException {
        // value must be non-null, since getClass on null throws NullPointerException.
        BeanAccess beanInfo = BeanAccess.get(value.getClass());
        ((Appendable) builder).append('{');
        BeanProperty[] properties = beanInfo.accessors;
        // Acts as a flag that stays 0 until the first written property. A comma then precedes
        // every later property but not the first, and skipped properties never count.
        int hasFields = 0;
        for (BeanProperty property : properties) {
            int propIndex = property.index;
            Object propValue = beanInfo.get(value, propIndex);
            // A property is written only if its value is non-null or the style keeps nulls.
            if (propValue != null || !context.ignoreNull) {
                if (hasFields != 0) {
                    ((Appendable) builder).append(',');
                } else {
                    hasFields = 1;
                }
                String name = property.name;
                int quote = JsonFormat.quoteMode;
                // A null name becomes the bare token null, giving output such as {null:1}. A name
                // the key check allows is appended unquoted, giving {a:1} rather than {"a":1}.
                if (name == null) {
                    ((Appendable) builder).append((CharSequence) "null");
                } else if (!context.keyCheck.mustQuote(name)) {
                    ((Appendable) builder).append((CharSequence) name);
                } else {
                    ((Appendable) builder).append('"');
                    JsonStyle escape = ValueWriters.defaultStyle;
                    context.escaper.escape(name, builder);
                    ((Appendable) builder).append('"');
                }
                ((Appendable) builder).append(':');
                // String values bypass the general writer and use the style's own string output.
                if (propValue instanceof String) {
                    context.writeString((String) propValue, builder);
                } else {
                    ValueWriters.writeValue(propValue, builder, context);
                }
            }
        }
        ((Appendable) builder).append('}');
    }
}
