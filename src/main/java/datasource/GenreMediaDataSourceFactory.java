package datasource;

import app.settings.AppSettings;

/**
 * The live channels of a genre (the streaming genres screen).
 */
public final class GenreMediaDataSourceFactory extends TypedMediaDataSourceFactory {
    public GenreMediaDataSourceFactory(String query, AppSettings session) {
        super(query, "streaming", session);
    }
}
