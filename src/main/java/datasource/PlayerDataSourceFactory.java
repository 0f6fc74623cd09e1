package datasource;

import app.settings.AppSettings;

/**
 * The player's similar list: the anime of a genre.
 */
public final class PlayerDataSourceFactory extends TypedMediaDataSourceFactory {
    public PlayerDataSourceFactory(String query, AppSettings session) {
        super(query, "anime", session);
    }
}
