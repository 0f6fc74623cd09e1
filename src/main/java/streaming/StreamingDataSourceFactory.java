package streaming;

import app.settings.AppSettings;
import datasource.TypedMediaDataSourceFactory;

/**
 * The live channels of one genre (the query is the genre id), paged.
 */
public final class StreamingDataSourceFactory extends TypedMediaDataSourceFactory {
    public StreamingDataSourceFactory(String query, AppSettings session) {
        super(query, "streaming", session);
    }
}
