/*
 * Defines a fixed table of PresetEntry constants, all built once in the static initializer when
 * the class is first initialized. Each entry takes three values: an optional first source, a
 * second source that is an Optional or null, and a Boolean that is TRUE, FALSE or null. The only
 * sources used are the NullConfigSource and PassThroughSource singletons. Entries therefore differ
 * only in which slots hold a source, an empty Optional or null.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

import com.google.common.base.Optional;

public final class PresetConfigs {
    @NotNull
    public static final PresetEntry primaryDefault;
    @NotNull
    public static final PresetEntry secondaryDefault;
    @NotNull
    public static final PresetEntry combinedDefault;
    @NotNull
    public static final PresetEntry tertiaryDefault;
    @NotNull
    public static final PresetEntry quaternaryDefault;
    @NotNull
    public static final PresetEntry fallbackA;
    @NotNull
    public static final PresetEntry fallbackB;
    @NotNull
    public static final PresetEntry fallbackC;
    @NotNull
    public static final PresetEntry sourceA;
    @NotNull
    public static final PresetEntry sourceB;
    @NotNull
    public static final PresetEntry sourceC;
    @NotNull
    public static final PresetEntry sourceD;
    @NotNull
    public static final PresetEntry sourceE;
    @NotNull
    public static final PresetEntry sourceF;
    @NotNull
    public static final PresetEntry sourceG;
    @NotNull
    public static final PresetEntry sourceH;
    @NotNull
    public static final PresetEntry sourceI;
    @NotNull
    public static final PresetEntry sourceJ;
    @NotNull
    public static final PresetEntry sourceK;
    @NotNull
    public static final PresetEntry sourceL;
    @NotNull
    public static final PresetEntry sourceM;
    @NotNull
    public static final PresetEntry sourceN;
    @NotNull
    public static final PresetEntry sourceO;
    @NotNull
    public static final PresetEntry flagA;
    @NotNull
    public static final PresetEntry flagB;
    @NotNull
    public static final PresetEntry flagC;
    @NotNull
    public static final PresetEntry flagD;
    @NotNull
    public static final PresetEntry flagE;
    @NotNull
    public static final PresetEntry flagF;
    @NotNull
    public static final PresetEntry flagG;

    static {
        // One empty Optional is shared by every slot that needs no source. It differs from the
        // null used in other entries, where the second slot holds no Optional at all.
        Optional<ConfigSource> absent = Optional.absent();
        primaryDefault = new PresetEntry(absent, absent, Boolean.TRUE);
        // This entry and tertiaryDefault get the same three arguments: no first source,
        // PassThroughSource second, and TRUE.
        secondaryDefault = new PresetEntry(absent, Optional.of(PassThroughSource.INSTANCE), Boolean.TRUE);
        // combinedDefault, quaternaryDefault, sourceI, sourceL and flagE all receive
        // PassThroughSource in both source slots and TRUE.
        combinedDefault = new PresetEntry(Optional.of(PassThroughSource.INSTANCE), Optional.of(PassThroughSource.INSTANCE), Boolean.TRUE);
        tertiaryDefault = new PresetEntry(absent, Optional.of(PassThroughSource.INSTANCE), Boolean.TRUE);
        quaternaryDefault = new PresetEntry(Optional.of(PassThroughSource.INSTANCE), Optional.of(PassThroughSource.INSTANCE), Boolean.TRUE);
        // Entries with a null second slot and a null Boolean leave both unset, so only the first
        // slot, here empty, carries anything.
        fallbackA = new PresetEntry(absent, null, null);
        fallbackB = new PresetEntry(absent, null, null);
        fallbackC = new PresetEntry(absent, null, null);
        // sourceA and sourceD are the only entries whose first slot holds the NullConfigSource
        // rather than PassThroughSource or nothing.
        sourceA = new PresetEntry(Optional.of(NullConfigSource.INSTANCE), null, null);
        sourceB = new PresetEntry(absent, null, null);
        // sourceC, sourceE and sourceO match primaryDefault: both slots are empty Optionals and
        // the Boolean is TRUE.
        sourceC = new PresetEntry(absent, absent, Boolean.TRUE);
        sourceD = new PresetEntry(Optional.of(NullConfigSource.INSTANCE), null, null);
        sourceE = new PresetEntry(absent, absent, Boolean.TRUE);
        sourceF = new PresetEntry(absent, null, null);
        sourceG = new PresetEntry(absent, null, null);
        sourceH = new PresetEntry(absent, null, null);
        sourceI = new PresetEntry(Optional.of(PassThroughSource.INSTANCE), Optional.of(PassThroughSource.INSTANCE), Boolean.TRUE);
        sourceJ = new PresetEntry(Optional.of(PassThroughSource.INSTANCE), null, null);
        sourceK = new PresetEntry(absent, null, null);
        sourceL = new PresetEntry(Optional.of(PassThroughSource.INSTANCE), Optional.of(PassThroughSource.INSTANCE), Boolean.TRUE);
        sourceM = new PresetEntry(absent, null, null);
        sourceN = new PresetEntry(absent, null, null);
        sourceO = new PresetEntry(absent, absent, Boolean.TRUE);
        // The entries set to FALSE are flagA, flagB, flagC, flagD and flagG, while flagE gets TRUE
        // and flagF gets null.
        flagA = new PresetEntry(absent, null, Boolean.FALSE);
        flagB = new PresetEntry(absent, null, Boolean.FALSE);
        flagC = new PresetEntry(absent, null, Boolean.FALSE);
        flagD = new PresetEntry(Optional.of(PassThroughSource.INSTANCE), null, Boolean.FALSE);
        flagE = new PresetEntry(Optional.of(PassThroughSource.INSTANCE), Optional.of(PassThroughSource.INSTANCE), Boolean.TRUE);
        flagF = new PresetEntry(Optional.of(PassThroughSource.INSTANCE), null, null);
        flagG = new PresetEntry(absent, null, Boolean.FALSE);
    }
}
