package datasource;

import app.settings.AppSettings;

/**
 * The player's similar list: the series of a genre.
 */
public final class PlayerTvDataSourceFactory extends TypedMediaDataSourceFactory {
    public PlayerTvDataSourceFactory(String query, AppSettings session) {
        super(query, "serie", session);
    }
}
