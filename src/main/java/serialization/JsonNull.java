package serialization;

/**
 * The JSON null value.
 */
public final class JsonNull {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }
}
