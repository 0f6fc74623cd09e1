package parser;

/**
 * Reading side of the JSON serialization, created once beside the writers in
 * serialization.ValueWriters.
 */
public final class JsonContext {
    public JsonContext() {
    }
}
