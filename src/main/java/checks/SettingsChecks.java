package checks;

import app.settings.AppSettings;

/** Checks on the stored settings. */
public final class SettingsChecks {

    private SettingsChecks() {
    }

    /** True while the settings hold no data log entries (see ComputeFactory.isDtaLogsEmpity). */
    public static boolean hasNoEntries(AppSettings settings) {
        return settings.getDataLogs().getEntries().isEmpty();
    }

    /** Same as {@link #hasNoEntries(AppSettings)}. */
    public static boolean shouldSkip(AppSettings settings) {
        return hasNoEntries(settings);
    }

    /** Same as {@link #hasNoEntries(AppSettings)}: the hosts resolver's guard (player, sources). */
    public static boolean isDisabled(AppSettings settings) {
        return hasNoEntries(settings);
    }
}
