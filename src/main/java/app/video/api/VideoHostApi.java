/*
 * Declares the Retrofit endpoints for resolving video sources. They cover embed sources for a
 * movie or an episode, host-specific links for submitted page URLs, an info lookup, and file-code
 * lookups that return a link or direct file data. Each method returns an unexecuted Call that the
 * caller runs or enqueues. Every request asks for JSON, and the paths are relative to the base URL
 * of the Retrofit instance.
 */
package app.video.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

import stream.extractor.MultiQualityResponse;
import stream.extractor.LulustreamResponse;

import embed.EmbedSourcesResponse;

import hosts.HostResponse;

import apiinfo.ApiInfoResponse;

import filelink.FileLinkResponse;

public interface VideoHostApi {

    /**
     * Movies are looked up by IMDb id. Episodes below use a TMDB id plus season and episode
     * numbers, all sent as strings.
     */
    @GET("embedsu/movie")
    @Headers("Accept: application/json")
    Call<EmbedSourcesResponse> getMovieEmbedSources(@Query("imdb_id") String imdbId);
    @GET("embedsu/tv")
    @Headers("Accept: application/json")
    Call<EmbedSourcesResponse> getTvEpisodeSources(@Query("tmdb_id") String tmdbId, @Query("season") String season, @Query("episode") String episode);
    /**
     * Retrofit requires FormUrlEncoded for Field parameters; the page URL goes in the form body
     * under the name url.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("googledrive")
    Call<HostResponse> getGoogleDriveLink(@Field("url") String url);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("filemoon")
    Call<HostResponse> getFilemoonLink(@Field("url") String url);
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("supportedhosts")
    Call<HostResponse> getSupportedHosts(@Field("url") String url);

    /**
     * Query names differ from parameter names: domain is sent as slug and apiKey as api_key.
     */
    @GET("api.php")
    @Headers("Accept: application/json")
    Call<ApiInfoResponse> fetchApiInfo(
            @Query("slug") String domain,
            @Query("api_key") String apiKey,
            @Query("action") String action,
            @Query("browser") String browser,
            @Query("ip_addr") String ipAddr
    );

    @GET("link")
    @Headers("Accept: application/json")
    Call<FileLinkResponse> getFileLink(
            @Query("file_code") String fileCode,
            @Query("token") String apiToken
    );

    /**
     * This endpoint and direct_link take the same key and file_code pair but parse into different
     * response types.
     */
    @GET("direct")
    @Headers("Accept: application/json")
    Call<MultiQualityResponse> getDirectFile(
            @Query("key") String key,
            @Query("file_code") String fileCode
    );
    @GET("direct_link")
    @Headers("Accept: application/json")
    Call<LulustreamResponse> getDirectLink(
            @Query("key") String key,
            @Query("file_code") String fileCode
    );
}
