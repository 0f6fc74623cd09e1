package remote;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.data.model.credits.Cast;
import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.data.model.languages.Languages;
import com.elvatia.data.model.media.Resume;
import com.elvatia.data.model.report.Report;
import com.elvatia.data.model.settings.Settings;
import com.elvatia.data.model.upcoming.Upcoming;

import java.util.List;

import account.AccountResponse;
import app.model.MediaSource;
import app.model.StreamLink;
import app.entities.Comment;
import app.plans.PlansResponse;
import app.results.ItemsResult;
import app.seasons.MediaSourceGroup;
import auth.TokenInfo;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import lists.MediaListItem;
import model.BaseResponse;
import model.MediaListResponse;
import models.StatusResponse;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import responses.MediaResponse;
import responses.SubmitResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's backend API (base address: network.ApiClient). {code} is the API code of the
 * settings answer (Settings.apiKey); the signed-in user is known by the bearer token that the
 * interceptor adds. Paged answers are Laravel-style: {"data": [...], "current_page", "last_page"}.
 */
public interface MediaApi {

    // ---- start: settings, install, signature ----

    /** The app settings ("params"). */
    @GET("params")
    Observable<Settings> getParams();

    @FormUrlEncoded
    @POST("signature")
    Observable<StatusResponse> checkSignature(@Field("signature") String signature);

    @POST("install")
    Observable<StatusResponse> registerInstall();

    // ---- account ----

    @FormUrlEncoded
    @POST("login")
    Observable<TokenInfo> login(@Field("email") String email, @Field("password") String password);

    @POST("logout")
    Observable<UserAuthInfo> logout();

    /** A new account; the answer is the same token as login's. */
    @FormUrlEncoded
    @POST("register")
    Observable<TokenInfo> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /** The signed-in user's subscription: status "active", "expired" or "none". */
    @GET("subscription/status")
    Observable<StatusResponse> getSubscriptionStatus();

    /** The signed-in user. */
    @GET("user")
    Observable<UserAuthInfo> getUserInfo();

    @GET("user")
    Observable<UserAuthInfo> getUserAuthInfo();

    /** The signed-in user, read for the subscription status. */
    @GET("user")
    Observable<UserAuthInfo> getUserStatus();

    @GET("user/{id}")
    Observable<UserAuthInfo> fetchUserData(@Path("id") String userId);

    @FormUrlEncoded
    @POST("password/email")
    Call<BaseResponse> forgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("user/password")
    Call<BaseResponse> updatePassword(@Field("old_password") String oldPassword, @Field("password") String newPassword,
                                      @Field("email") String email, @Field("token") String token);

    @FormUrlEncoded
    @POST("user/update")
    Call<UserAuthInfo> updateProfile(@Field("email") String email, @Field("name") String name);

    @FormUrlEncoded
    @POST("user/update")
    Call<UserAuthInfo> updateProfileWithPassword(@Field("email") String email, @Field("name") String name,
                                                 @Field("password") String password);

    /** The account's phone number, verified by the app's phone sign-in: the account counts as verified. */
    @FormUrlEncoded
    @POST("user/phone")
    Observable<UserAuthInfo> verifyPhone(@Field("phone") String phone);

    @POST("user/delete")
    Observable<AccountResponse> deleteAccount();

    @Multipart
    @POST("user/avatar")
    Observable<UserAuthInfo> uploadAvatar(@Part MultipartBody.Part avatar, @Part("name") RequestBody name,
                                          @Part("profile_id") RequestBody profileId);

    @FormUrlEncoded
    @POST("user/devices/delete")
    Observable<UserAuthInfo> removeDevice(@Field("device_id") String deviceId);

    @POST("user/follow/{id}")
    Observable<StatusResponse> followUser(@Path("id") String userId);

    // ---- plans and subscriptions (payment answers: unpaid unless the backend's data says so) ----

    @GET("plans/plans/{code}")
    Observable<PlansResponse> getPlans(@Path("code") String code);

    @GET("subscription/paypal")
    Observable<UserAuthInfo> getPaypalSubscription();

    @GET("subscription/stripe")
    Observable<UserAuthInfo> getStripeSubscription();

    /** How many active Stripe subscriptions the account has. */
    @GET("subscription/stripe/count")
    Observable<account.CountResponse> getStripeSubscriptionCount();

    /** Asks to cancel the signed-in user's subscription of the given payment type; the answer is the account as it then is. */
    @FormUrlEncoded
    @POST("subscription/cancel")
    Observable<UserAuthInfo> cancelSubscription(@Field("type") String type);

    /** Records a payment of a plan; the answer is the account (premium only if the backend granted it). */
    @FormUrlEncoded
    @POST("subscription/payment")
    Call<UserAuthInfo> savePayment(@Field("transaction") String transaction, @Field("plan_id") String planId,
                                   @Field("code") String code, @Field("name") String name, @Field("period") String period);

    // ---- details ----

    @GET("media/detail/{id}/{code}")
    Observable<Media> getMediaDetails(@Path("id") String id, @Path("code") String code);

    @GET("media/detail/{id}/{code}")
    Observable<Media> getMedia(@Path("id") String id, @Path("code") String code);

    @GET("media/detail/{id}/0")
    Observable<Media> getMovie(@Path("id") String id);

    @GET("media/detail/{id}/0")
    Observable<Media> fetchById(@Path("id") String id);

    /** A film's related titles, one page. */
    @GET("media/relateds/{id}")
    Call<MediaListResponse> getMedia(@Path("id") String id, @Query("profile") String profileId, @Query("page") Integer page);

    /** A film's cast, one page. */
    @GET("media/casters/{id}")
    Call<Cast> getCast(@Path("id") String id, @Query("profile") String profileId, @Query("page") Integer page);

    @GET("media/imdb/{id}/{key}")
    Single<Media> getImdbDetails(@Path("id") int imdbId, @Path("key") String imdbKey);

    /** A series' cast as IMDb lists it. */
    @GET("media/imdb/cast/{id}/{key}")
    Single<ItemsResult> getImdbCast(@Path("id") int imdbId, @Path("key") String imdbKey);

    @GET("series/show/{id}/{code}")
    Observable<Media> getValleVo(@Path("id") String id, @Path("code") String code);

    @GET("series/season/{id}/{code}")
    Observable<MediaSourceGroup> getSerieSeasons(@Path("id") String seasonId, @Path("code") String code);

    @GET("series/relateds/{id}/0")
    Observable<MediaListResponse> getRelatedSeries(@Path("id") String id);

    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeDetails(@Path("id") String id, @Path("code") String code);

    @GET("animes/show/{id}/0")
    Observable<Media> getAnime(@Path("id") String id);

    @GET("animes/season/{id}/{code}")
    Observable<MediaSourceGroup> getAnimeSeasons(@Path("id") String seasonId, @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Single<MediaResponse> getAnimeRelated(@Path("id") int id, @Path("code") String code);

    @GET("streaming/show/{id}/{code}")
    Observable<Media> getStreamingDetails(@Path("id") String id, @Path("code") String code);

    @GET("streaming/show/{id}/0")
    Observable<Media> getStream(@Path("id") String id);

    @GET("streaming/show/{id}/{code}")
    Observable<Media> getStreamDetail(@Path("id") String id, @Path("code") String code);

    @GET("streaming/show/{id}/{code}")
    Observable<Media> getMediaStream(@Path("id") String id, @Path("code") String code);

    /** A live channel's stream links for this device. */
    @GET("streaming/sources/{id}")
    Single<MediaSource> getStreamSource(@Path("id") String id, @Query("device") String deviceId);

    /** The same request with the numeric id the streaming details observer passes. */
    @GET("streaming/sources/{id}")
    Single<MediaSource> getStreamSource(@Path("id") int id, @Query("device") String deviceId);

    @GET("cast/movies/{id}/{code}")
    Single<ItemsResult> getCastMovies(@Path("id") String castId, @Path("code") String code);

    /** The same request with the numeric id the cast screen's observer passes. */
    @GET("cast/movies/{id}/{code}")
    Single<ItemsResult> getCastMovies(@Path("id") int castId, @Path("code") String code);

    // ---- lists (paged) ----

    /** The films' lists (the browse films tab): latest, popular, recommended. */
    @GET("movies/latest/{code}")
    Call<MediaListResponse> getMediaPage(@Path("code") String code, @Query("page") Integer page);

    @GET("media/latest/{code}")
    Observable<MediaListResponse> getLatestMedia(@Path("code") String code, @Query("page") Integer page);

    @GET("movies/latest/{code}")
    Call<MediaListResponse> getFirstMediaPage(@Path("code") String code, @Query("page") Integer page);

    @GET("movies/popular/{code}")
    Call<MediaListResponse> getMediaByPage(@Path("code") String code, @Query("page") Integer page);

    @GET("movies/recommended/{code}")
    Call<MediaListResponse> getMediaListPage(@Path("code") String code, @Query("page") Integer page);

    /**
     * One page of a category ("latest", "popular", "recommended", "trending", "new", "movies",
     * "series", "animes"); a list name ending in a kind ("newmovies", "popularanimes") is that
     * list of that kind alone.
     */
    @GET("media/category/{category}")
    Call<MediaListResponse> getMediaPage(@Path("category") String category, @Query("token") String token, @Query("page") Integer page);

    /** The profile's continue-watching list. */
    @GET("profile/{profile}/history")
    Call<MediaListResponse> fetchMediaPage(@Path("profile") String profileId, @Query("page") Integer page);

    /** The profile's list (favourites); no profile (an account's own list) leaves the query out. */
    @GET("profile/mylist")
    Call<MediaListResponse> fetchMediaPage2(@Query("profile") String profileId, @Query("page") Integer page);

    @GET("profile/{profile}/recommended")
    Call<MediaListResponse> fetchMediaPage3(@Path("profile") String profileId, @Query("page") Integer page);

    @GET("profile/{profile}/latest")
    Call<MediaListResponse> fetchMediaPage4(@Path("profile") String profileId, @Query("page") Integer page);

    @GET("profile/{profile}/streaming")
    Call<MediaListResponse> fetchMediaPage5(@Path("profile") String profileId, @Query("page") Integer page);

    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaListResponse> getMoviesByGenre(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/series/show/{id}/{code}")
    Observable<MediaListResponse> getSeriesByGenre(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/streaming/show/{id}/{code}")
    Observable<MediaListResponse> getStreamingByGenre(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);

    /** The collections the home screen's collections row lists. */
    @GET("collections/list/{code}")
    Observable<List<com.elvatia.data.model.collections.MediaCollection>> getCollections(@Path("code") String code);

    @GET("collections/show/{id}/{code}")
    Observable<MediaListResponse> getCollectionMedia(@Path("id") String collectionId, @Path("code") String code, @Query("page") Integer page);

    @GET("languages/show/{id}/{code}")
    Observable<MediaListResponse> getMediaByLanguage(@Path("id") String languageId, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/animes/show/{id}/{code}")
    Observable<MediaListResponse> getAnimesByGenre(@Path("id") String genreId, @Path("code") String code, @Query("page") Integer page);

    // The same three genre requests with the genre's numeric id (the player's genre spinners).

    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaListResponse> getMoviesByGenre(@Path("id") int genreId, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/series/show/{id}/{code}")
    Observable<MediaListResponse> getSeriesByGenre(@Path("id") int genreId, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/animes/show/{id}/{code}")
    Observable<MediaListResponse> getAnimesByGenre(@Path("id") int genreId, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/list/0")
    Observable<GenresByID> getGenres();

    @GET("genres/list/{code}")
    Observable<GenresByID> getGenres(@Path("code") String code);

    @GET("genres/list/{user}")
    Observable<GenresByID> getGenresById(@Path("user") String userId);

    @GET("networks/list/{user}")
    Observable<GenresByID> getNetworks(@Path("user") String userId);

    @GET("networks/show/{id}/{code}")
    Observable<MediaListResponse> getMediaByNetwork(@Path("id") String networkId, @Path("code") String code, @Query("page") Integer page);

    @GET("languages/{code}")
    Observable<List<Languages>> getLanguages(@Path("code") String code);

    @GET("upcoming/latest/{code}")
    Single<List<Upcoming>> getUpcoming(@Path("code") String code);

    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingById(@Path("id") String id, @Path("code") String code);

    /** The same, with the title's id as the Upcoming model holds it. */
    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingById(@Path("id") int id, @Path("code") String code);

    @GET("lists/user/{id}")
    Observable<List<MediaListItem>> getListsByUser(@Path("id") String userId);

    @GET("lists/profile/{id}")
    Observable<List<MediaListItem>> getListsByProfile(@Path("id") int profileId);

    // ---- favourites online (signed in) ----

    @POST("favorites/movie/add/{id}")
    Observable<StatusResponse> addFavorite(@Path("id") String id);

    @POST("favorites/movie/remove/{id}")
    Observable<StatusResponse> deleteFavorite(@Path("id") String id);

    @POST("favorites/anime/add/{id}")
    Observable<StatusResponse> addFavoriteOnline(@Path("id") String id);

    @POST("favorites/anime/remove/{id}")
    Observable<StatusResponse> removeFavoriteOnline(@Path("id") String id);

    @POST("favorites/serie/add/{id}")
    Observable<StatusResponse> addToWatchlist(@Path("id") String id);

    @POST("favorites/serie/remove/{id}")
    Observable<StatusResponse> removeFromWatchlist(@Path("id") String id);

    @GET("favorites/check/{id}")
    Single<StatusResponse> checkFavorite(@Path("id") String id);

    @GET("favorites/check/{id}")
    Single<StatusResponse> getFavoriteStatus(@Path("id") String id);

    // ---- comments ----

    @GET("comments/episode/{id}/{code}")
    Observable<MediaSource> getEpisodeComments(@Path("id") int episodeId, @Path("code") String code);

    @GET("comments/anime/{id}/{code}")
    Observable<MediaSource> getAnimeComments(@Path("id") int animeId, @Path("code") String code);

    /** A title's comments (the list is read again after a comment was posted). */
    @GET("comments/media/{id}/{code}")
    Observable<MediaSource> postComment(@Path("id") int mediaId, @Path("code") String code);

    @FormUrlEncoded
    @POST("comments/add")
    Observable<Comment> postComment(@Field("comments_message") String comment, @Field("media_id") String mediaId);

    @FormUrlEncoded
    @POST("comments/anime/add")
    Observable<Comment> addComment(@Field("comments_message") String comment, @Field("anime_id") String animeId);

    @FormUrlEncoded
    @POST("comments/delete/{id}")
    Observable<response.ApiResponse> deleteComment(@Path("id") int commentId, @Field("user_id") String userId);

    // ---- ratings and reports ----

    @FormUrlEncoded
    @POST("rating/{type}/add")
    Observable<SubmitResponse> rate(@Field("id") String id, @Field("rating") double rating, @Path("type") String type);

    @FormUrlEncoded
    @POST("rating/{type}/add")
    Observable<SubmitResponse> submitRating(@Field("id") String id, @Field("rating") double rating, @Path("type") String type);

    @FormUrlEncoded
    @POST("report")
    Single<Report> report(@Field("title") String title, @Field("link_id") String linkId, @Field("message") String message);

    @FormUrlEncoded
    @POST("report")
    Single<Report> sendReport(@Field("title") String title, @Field("link_id") String linkId, @Field("message") String message);

    @FormUrlEncoded
    @POST("report")
    Single<Report> submitReport(@Field("title") String title, @Field("link_id") String linkId, @Field("message") String message);

    // ---- history and resume ----

    @GET("history/serie/{id}")
    Observable<Media> fetchHistory(@Path("id") String serieId, @Query("token") String token);

    @GET("resume/show/{id}/{code}")
    Observable<Resume> getResume(@Path("id") String id, @Path("code") String code);

    @GET("resume/profile/{id}/{profile}/{code}")
    Observable<Resume> getProfileResume(@Path("id") String id, @Path("profile") Object profileId, @Path("code") String code);

    @FormUrlEncoded
    @POST("resume/update/{code}")
    Observable<Resume> saveResume(@Path("code") String code, @Field("user_resume_id") Object userId, @Field("tmdb") String id,
                                  @Field("resumeWindow") Object resumeWindow, @Field("resumePosition") Object resumePosition,
                                  @Field("movieDuration") Object movieDuration, @Field("deviceId") String deviceId,
                                  @Field("profile_id") Object profileId);

    // ---- subtitles of the backend's own titles ----

    /** A film's subtitle tracks, read as the film (its "subtitles"), as SubtitleSelectionObserver takes them. */
    @GET("media/subs/{id}/{code}")
    Observable<Media> getMovieSubtitles(@Path("id") String id, @Path("code") String code);

    @GET("series/subs/{id}/{code}")
    Observable<StreamLink> getEpisodeSubtitles(@Path("id") String episodeId, @Path("code") String code);

    @GET("animes/subs/{id}/{code}")
    Observable<StreamLink> getAnimeEpisodeSubtitles(@Path("id") String episodeId, @Path("code") String code);

    /**
     * The series screen's related row (ScreenObserver kind 5, twin of the anime screen's
     * getAnimeRelated), typed as the series view model's LiveData holds it.
     */
    @GET("series/relateds/{id}/{code}")
    Single<MediaSource> getSerieRelated(@Path("id") int id, @Path("code") String code);

    /** A cast member's titles, one page (the cast screen's filmography, com.ironsource.sdk.controller.w_2). */
    @GET("cast/filmography/{id}/{code}")
    Observable<MediaListResponse> getCastFilmography(@Path("id") String castId, @Path("code") String code, @Query("page") Integer page);
}
