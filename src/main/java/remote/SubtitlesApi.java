package remote;

import java.util.List;

import app.subtitles.SubtitleTrack;
import subtitles.ExternalSubtitle;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Subtitle search by IMDb id (films) or by IMDb id, season and episode (series). */
public interface SubtitlesApi {

    @GET("subtitles/search")
    Observable<List<SubtitleTrack>> searchMovieSubtitles(@Query("imdb_id") String imdbId);

    @GET("subtitles/search")
    Observable<List<SubtitleTrack>> searchEpisodeSubtitles(@Query("episode") Object episodeNumber, @Query("imdb_id") String imdbId,
                                                           @Query("season") Object seasonNumber);

    /** The same search as the external subtitles' list reads it (SubtitleCallback): file name, format and status. */
    @GET("subtitles/search")
    Observable<List<ExternalSubtitle>> searchExternalSubtitles(@Query("imdb_id") String imdbId);
}
