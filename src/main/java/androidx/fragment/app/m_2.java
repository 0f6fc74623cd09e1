package androidx.fragment.app;

/**
 * The app's own helper (not AndroidX): ends a toString() text with a flag and a closing character.
 */
public final class m_2 {

    private m_2() {
    }

    /** Appends the flag and the closing character to the builder and returns its text. */
    public static String b(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
