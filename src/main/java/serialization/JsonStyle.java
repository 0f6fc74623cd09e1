package serialization;

/**
 * How values are written: whether null members are left out, which member names are quoted, and
 * how string text is escaped.
 */
public final class JsonStyle {
    /** Keeps null members and quotes names as JsonFormat.quoteMode says. */
    public static final JsonStyle DEFAULT = new JsonStyle(false, new KeyCheck() {
        @Override
        public boolean mustQuote(String key) {
            return JsonFormat.quoteMode == JsonFormat.QUOTE_ALWAYS || !isIdentifier(key);
        }
    });

    public final boolean ignoreNull;
    public final KeyCheck keyCheck;
    public final Escaper escaper;

    public JsonStyle(boolean ignoreNull, KeyCheck keyCheck) {
        this.ignoreNull = ignoreNull;
        this.keyCheck = keyCheck;
        this.escaper = new Escaper();
    }

    /** Writes the text as a quoted, escaped JSON string. */
    public void writeString(String value, StringBuilder out) {
        out.append('"');
        escaper.escape(value, out);
        out.append('"');
    }

    static boolean isIdentifier(String key) {
        if (key.isEmpty() || !Character.isJavaIdentifierStart(key.charAt(0))) {
            return false;
        }
        for (int i = 1; i < key.length(); i++) {
            if (!Character.isJavaIdentifierPart(key.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Decides whether a member name has to be written in quotes. */
    public interface KeyCheck {
        boolean mustQuote(String key);
    }

    /** Escapes quotes, backslashes and control characters for use inside a JSON string. */
    public static final class Escaper {
        public void escape(String value, StringBuilder out) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                switch (c) {
                    case '"':
                        out.append("\\\"");
                        break;
                    case '\\':
                        out.append("\\\\");
                        break;
                    case '\b':
                        out.append("\\b");
                        break;
                    case '\f':
                        out.append("\\f");
                        break;
                    case '\n':
                        out.append("\\n");
                        break;
                    case '\r':
                        out.append("\\r");
                        break;
                    case '\t':
                        out.append("\\t");
                        break;
                    default:
                        if (c < 0x20) {
                            out.append(String.format("\\u%04x", (int) c));
                        } else {
                            out.append(c);
                        }
                }
            }
        }
    }
}
