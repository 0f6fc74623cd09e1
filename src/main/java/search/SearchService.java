package search;

import io.reactivex.rxjava3.core.Observable;
import model.MediaListResponse;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Title search (films, series, anime and live channels whose title contains the query). */
public interface SearchService {

    @GET("search/{query}/{code}")
    Observable<MediaListResponse> search(@Path("query") String query, @Path("code") String code, @Query("page") Integer page);
}
