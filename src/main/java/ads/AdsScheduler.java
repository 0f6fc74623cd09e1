package ads;

import com.applovin.impl.kx_2;

import app.settings.AppSettings;
import managers.AuthManager;

/**
 * Decides where ads go in the item: a pre-roll when the settings carry an ad tag and the user has
 * no subscription, and for the same viewer a mid-roll at the settings' ad_frequency (minutes into
 * the item; 0: none), whose ad is requested AD_CALL_LEAD_MS before it shows.
 */
public class AdsScheduler {

    /** How long before a mid-roll shows its ad is requested, so that the answer is in by then. */
    public static final long AD_CALL_LEAD_MS = 10_000L;

    private final AppSettings settingsManager;
    private final AuthManager authManager;

    public AdsScheduler(AppSettings settingsManager, AuthManager authManager) {
        this.settingsManager = settingsManager;
        this.authManager = authManager;
    }

    /** The VAST ad tag from the settings, or null. */
    public String getAdTag() {
        return settingsManager.getSettings().getAdTag();
    }

    /** A pre-roll plays when there is an ad tag and the user is not a subscriber (kx_2.c == 1). */
    public boolean hasPreroll() {
        String tag = getAdTag();
        return tag != null && !tag.trim().isEmpty() && kx_2.c(authManager) != 1;
    }

    /** Positions (ms) at which a mid-roll is requested: each show time less the lead, from 0 on. */
    public long[] getAdCallTimes() {
        long[] times = getAdTimes();
        for (int i = 0; i < times.length; i++) {
            times[i] = Math.max(0L, times[i] - AD_CALL_LEAD_MS);
        }
        return times;
    }

    /** Positions (ms) at which a mid-roll is shown: ad_frequency minutes in, where a pre-roll plays. */
    public long[] getAdTimes() {
        int minutes = settingsManager.getSettings().getAdFrequency();
        return hasPreroll() && minutes > 0 ? new long[]{minutes * 60_000L} : new long[0];
    }
}
