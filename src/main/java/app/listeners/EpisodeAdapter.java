/*
 * Adds no behaviour of its own. It exists because StreamDialogHelper casts itself to
 * EpisodeAdapter when building row holders, so every list instance must be of this class.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;

import com.elvatia.data.local.entity.Media;

import api.MediaRepository;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;
import prefs.ConfigRepository;

/** The episode list of an anime season: the concrete {@link StreamDialogHelper} (one class, two names). */
public class EpisodeAdapter extends StreamDialogHelper {

    public EpisodeAdapter(String mediaId, String seasonNumber, String seasonId, String seasonName,
            SharedPreferences sharedPreferences, ConfigProvider authManager, AppSettings settings,
            MediaRepository repository, String seriesTitle, Integer premium, AdConfig2 tokenManager,
            Activity activity, String backdrop, Media media, String genreName, String tmdbId,
            ConfigRepository playerPreferences) {
        // All seventeen arguments pass through unchanged and in the same order. Several are
        // Strings, so swapping two of them would still compile. The superclass constructor also
        // starts the rewarded-ad load.
        super(mediaId, seasonNumber, seasonId, seasonName, sharedPreferences, authManager, settings, repository,
                seriesTitle, premium, tokenManager, activity, backdrop, media, genreName, tmdbId, playerPreferences);
    }
}
