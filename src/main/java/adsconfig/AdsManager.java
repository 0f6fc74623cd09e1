package adsconfig;

import android.content.SharedPreferences;

/**
 * The player's ad bookkeeping: how many items have been started through the player's own
 * next-episode path, kept in the app's preferences.
 */
public class AdsManager {

    static final String PLAY_COUNT = "player_play_count";

    private final SharedPreferences preferences;

    public AdsManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Counts one more play. */
    public void recordPlay() {
        preferences.edit().putInt(PLAY_COUNT, getPlayCount() + 1).apply();
    }

    public int getPlayCount() {
        return preferences.getInt(PLAY_COUNT, 0);
    }
}
