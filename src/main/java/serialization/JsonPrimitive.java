package serialization;

/**
 * A single JSON string, number or boolean.
 */
public final class JsonPrimitive {
    public final Object value;

    public JsonPrimitive(Object value) {
        this.value = value;
    }
}
