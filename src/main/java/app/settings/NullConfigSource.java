/*
 * Provides one shared ConfigSource instance that declares no members of its own.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public final class NullConfigSource implements ConfigSource {
    @NotNull
    public static final NullConfigSource INSTANCE = new NullConfigSource();
}
