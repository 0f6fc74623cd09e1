package app.settings;

/**
 * Marks a ConfigSource that passes its input through (PassThroughSource), as opposed to
 * NullConfigSource.
 */
public interface Sourced {
}
