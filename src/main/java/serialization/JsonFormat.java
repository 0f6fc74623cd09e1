package serialization;

/**
 * Format settings shared by every JSON style.
 */
public final class JsonFormat {
    /** Member names are always written in quotes. */
    public static final int QUOTE_ALWAYS = 0;
    /** Member names are quoted only when they are not plain identifiers. */
    public static final int QUOTE_WHEN_NEEDED = 1;

    /** How the default style quotes member names; QUOTE_ALWAYS keeps the output strict JSON. */
    public static int quoteMode = QUOTE_ALWAYS;

    private JsonFormat() {
    }
}
