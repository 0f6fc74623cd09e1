package app.settings;

/**
 * A source a PresetEntry may name; PassThroughSource and NullConfigSource are the two there are.
 */
public interface ConfigSource {
}
