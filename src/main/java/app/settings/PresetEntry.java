package app.settings;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

/**
 * One fixed preset of PresetConfigs: two optional sources and a flag. A null source or flag means
 * unset, which is not the same as an absent source.
 */
public final class PresetEntry {
    @Nullable
    public final Optional<? extends ConfigSource> primarySource;
    @Nullable
    public final Optional<? extends ConfigSource> secondarySource;
    @Nullable
    public final Boolean flag;

    public PresetEntry(@Nullable Optional<? extends ConfigSource> primarySource,
            @Nullable Optional<? extends ConfigSource> secondarySource, @Nullable Boolean flag) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.flag = flag;
    }
}
