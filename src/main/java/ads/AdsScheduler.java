package ads;

import com.applovin.impl.kx_2;

import app.settings.AppSettings;
import managers.AuthManager;

/**
 * Decides where ads go in the item: a pre-roll when the settings carry an ad tag and the user has
 * no subscription. No mid-roll cues are set, so the cue lists are empty.
 */
public class AdsScheduler {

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

    /** Positions (ms) at which a mid-roll is requested. */
    public long[] getAdCallTimes() {
        return new long[0];
    }

    /** Positions (ms) at which a mid-roll is shown. */
    public long[] getAdTimes() {
        return new long[0];
    }
}
