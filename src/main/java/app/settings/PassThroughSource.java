/*
 * Provides one shared instance that is both a ConfigSource and a Sourced, adding no members.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public final class PassThroughSource implements ConfigSource, Sourced {
    @NotNull
    public static final PassThroughSource INSTANCE = new PassThroughSource();
}
