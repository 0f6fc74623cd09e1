/*
 * Observer that applies LiveData values to one of several owners, chosen by the type fixed at
 * construction. Type 0 loads a stream link's subtitle tracks into the player's subtitle adapter.
 * Type 2 submits a paged list to a category fragment's adapter. The default treats the value as a
 * status response and refreshes the login token when it reads "expired". Type 1 does most of the
 * work: it fills an anime details screen from a Media value, starts RxJava requests on the IO
 * scheduler whose subscriptions go into the view models' composite disposables, observes the
 * LiveData those requests fill, wires the screen's buttons, and sets up or hides ads.
 */
package app.callbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.ads.MediaActionClickListener2;
import app.ads.SubtitleAdapter;

import com.applovin.impl.kx_2;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.elvatia.R;
import com.elvatia.data.local.entity.Animes;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.certifications.Certification;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.viewmodels.AnimeViewModel;
import com.elvatia.ui.viewmodels.LoginViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

public final class DetailsObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Object owner;

    public DetailsObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Object obj = this.owner;
        // The type given at construction selects which owner and value this observer handles.
        switch (this.type) {
            case 0:
                app.model.StreamLink streamLink = (app.model.StreamLink) value;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                // Dereferences the owner so a null owner fails here with NullPointerException.
                easyPlexMainPlayer.getClass();
                List<app.subtitles.SubtitleTrack> subtitleTracks = streamLink.getSubtitles();
                SubtitleAdapter subtitleAdapter = easyPlexMainPlayer.subtitleAdapter;
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.selfReference;
                // The track list is replaced and the adapter notified; the listener becomes the
                // player's selfReference and the context the player itself.
                subtitleAdapter.items = subtitleTracks;
                subtitleAdapter.notifyDataSetChanged();
                subtitleAdapter.listener = easyPlexMainPlayer2;
                subtitleAdapter.context = easyPlexMainPlayer;
                return;
            case 1:
                Media media = (Media) value;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj;
                // Dereferences the owner so a null owner fails here with NullPointerException.
                animeDetailsActivity.getClass();
                // The media id fills both of the first two fields of the anime record, followed by
                // backdrop path and name.
                animeDetailsActivity.anime = new Animes(media.getId(), media.getId(), media.getBackdropPath(), media.getName());
                String backdropPath = media.getBackdropPath();
                // The backdrop is center-cropped, shows the placeholder color while loading, is
                // kept in Glide's disk cache as both source and transformed result
                // (DiskCacheStrategy.ALL), and cross-fades in.
                RequestBuilder<Drawable> imageRequest = Glide.with(animeDetailsActivity.getApplicationContext()).asDrawable().load(backdropPath).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                DiskCacheStrategy cachePolicy = DiskCacheStrategy.ALL;
                imageRequest.diskCacheStrategy(cachePolicy).transition(DrawableTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.backdropImage);
                // With blur on (setting equal to 1), the backdrop view gets a second load of the
                // same image with BlurTransformation(5, 2), radius 5 and sampling 2. A later Glide
                // load into the same view replaces the earlier one. The unblurred image then goes
                // to the poster view. With blur off, the poster view is not loaded here.
                if (animeDetailsActivity.settingsManager.getSettings().getBlurEnabled() == 1) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(animeDetailsActivity).load(backdropPath);
                    BlurTransformation blurEffect = new BlurTransformation(5, 2);
                    requestBuilder.apply(new RequestOptions().transform(blurEffect)).into(animeDetailsActivity.binding.backdropImage);
                    Glide.with(animeDetailsActivity.getApplicationContext()).asDrawable().load(backdropPath).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(cachePolicy).transition(DrawableTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.posterImage);
                }
                String name = media.getName();
                animeDetailsActivity.binding.titleText.setText(name);
                // The count is shown before "Specials" entries are removed: 4 seasons, one named
                // "Specials", show "Temporada: 4" while the spinner offers 3.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    animeDetailsActivity.binding.seasonCountText.setText("Temporada: " + media.getSeasons().size());
                    Iterator<app.seasons.MediaSourceGroup> it = media.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            // Removing through the iterator changes the Media's own season list,
                            // so later readers of getSeasons() also see it without Specials.
                            it.remove();
                        }
                    }
                    animeDetailsActivity.binding.seasonSpinner.setItem(media.getSeasons());
                    animeDetailsActivity.binding.seasonSpinner.setSelection(0);
                    // The listener gets the media so a chosen season can be resolved against it.
                    animeDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new app.listeners.ItemSelectionListener(animeDetailsActivity, media));
                }
                String releaseDate = media.getReleaseDate();
                TextView textView = animeDetailsActivity.binding.releaseYearText;
                androidx.lifecycle.MutableLiveData<String> liveMessage = app.ui.listeners.PlaybackLauncher.liveMessage;
                // Only a non-blank date is parsed. "2019-07-15" parses with yyyy-MM-dd and is
                // shown as "2019". A date that fails to parse is logged, and the view keeps
                // whatever text it had.
                if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
                    } catch (ParseException e) {
                        Timber.e("%s", Arrays.toString(e.getStackTrace()));
                    }
                } else {
                    textView.setText("");
                }
                String overview = media.getOverview();
                animeDetailsActivity.binding.overviewText.setText(overview);
                float voteAverage = media.getVoteAverage();
                animeDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                // The bar gets half the vote average, so 7.4 becomes 3.7.
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                // Each genre overwrites the one before, so the text and genreName end up holding
                // the last genre's name. An empty list leaves both unchanged.
                for (Genre genre : media.getGenres()) {
                    animeDetailsActivity.binding.genreText.setText(genre.getName());
                    animeDetailsActivity.genreName = genre.getName();
                }
                List<Certification> list = media.getCertifications();
                // A null or empty list hides layout, icon and text (8 is View.GONE). Otherwise
                // only the first certification is shown, with the country code run straight into
                // the rating: "US" and "PG-13" give "USPG-13".
                if (list == null || list.isEmpty()) {
                    animeDetailsActivity.binding.certificationLayout.setVisibility(8);
                    animeDetailsActivity.binding.certificationIcon.setVisibility(8);
                    animeDetailsActivity.binding.certificationText.setVisibility(8);
                } else {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = list.get(0);
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getCertification());
                    animeDetailsActivity.binding.certificationText.setText(sb);
                    animeDetailsActivity.binding.certificationText.setVisibility(0);
                    animeDetailsActivity.binding.certificationLayout.setVisibility(0);
                    // Tapping the certification text opens a listener built with the chosen
                    // certification.
                    animeDetailsActivity.binding.certificationText.setOnClickListener(new app.callbacks3.HistoryDialogClickListener(1, animeDetailsActivity, certification));
                }
                animeDetailsActivity.binding.reportButton.setOnClickListener(new NavClickListener(animeDetailsActivity, 2));
                String views = media.getViews();
                // The views string must hold a plain integer. Integer.parseInt throws
                // NumberFormatException on null or non-numeric text, and the rest of this setup
                // then does not run.
                animeDetailsActivity.binding.viewsText.setText(animeDetailsActivity.getString(R.string.views) + app.ui.listeners.PlaybackLauncher.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // The media id must also parse as an int; it keys the related-titles request.
                int parseInt = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                String str = animeViewModel.settingsManager.getSettings().apiKey;
                // The request carries the API key from settings. subscribeOn moves the network
                // work to the IO scheduler.
                Single<responses.MediaResponse> relatedStream = animeViewModel.mediaRepository.mediaApi.getAnimeRelated(parseInt, str);
                Scheduler ioScheduler = Schedulers.io();
                Single observedStream = com.applovin.impl.sdk.ad.m_2.c(relatedStream.subscribeOn(ioScheduler));
                com.applovin.impl.sdk.ad.o_2 onRelated = new com.applovin.impl.sdk.ad.o_2(animeViewModel.relatedMedia);
                com.applovin.impl.adview.y_2 onRelatedError = new com.applovin.impl.adview.y_2(animeViewModel, 4);
                // Results are posted to relatedMedia and errors go to the second handler. The
                // subscription is kept in the view model's composite disposable.
                Disposable relatedSubscriber = observedStream.subscribe(onRelated, onRelatedError);
                animeViewModel.compositeDisposable.add(relatedSubscriber);
                // Observing with the activity as lifecycle owner delivers related titles only
                // while the screen is started or resumed.
                animeDetailsActivity.animeViewModel.relatedMedia.observe(animeDetailsActivity, new com.paypal.android.platform.authsdk.stepup.ui.a_2(animeDetailsActivity, 4));
                // The "IMDB" provider uses the external details request, which runs only when
                // imdbExternalId is non-null, and that id must be numeric. Any other provider
                // loads details by TMDB id through detailsLoader.
                if (animeDetailsActivity.settingsManager.getSettings().getDetailsProvider().equals("IMDB")) {
                    if (media.getImdbExternalId() != null) {
                        AnimeViewModel animeViewModel2 = animeDetailsActivity.animeViewModel;
                        int parseInt2 = Integer.parseInt(media.getImdbExternalId());
                        api.MediaLoader mediaLoader = animeViewModel2.mediaLoader;
                        // The IMDB request uses its own API key from settings rather than the
                        // general apiKey used above.
                        Single detailsStream = com.applovin.impl.sdk.ad.m_2.c(mediaLoader.service.getImdbDetails(parseInt2, mediaLoader.settingsManager.getSettings().getImdbApiKey()).subscribeOn(ioScheduler));
                        com.criteo.publisher.c1_2 onDetails = new com.criteo.publisher.c1_2(animeViewModel2.externalDetails, 3);
                        com.applovin.impl.adview.y_2 onDetailsError = new com.applovin.impl.adview.y_2(animeViewModel2, 4);
                        Disposable detailsSubscriber = detailsStream.subscribe(onDetails, onDetailsError);
                        animeViewModel2.compositeDisposable.add(detailsSubscriber);
                        animeDetailsActivity.animeViewModel.externalDetails.observe(animeDetailsActivity, new LiveDataObserver(animeDetailsActivity, 3));
                    }
                } else {
                    animeDetailsActivity.detailsLoader.load(media.getTmdbId());
                }
                float voteAverage2 = media.getVoteAverage();
                // voteText shows the same vote average as ratingText.
                animeDetailsActivity.binding.voteText.setText(String.valueOf(voteAverage2));
                int premium = media.getPremium();
                // The premium badge is visible (0 is View.VISIBLE) only when premium equals 1.
                animeDetailsActivity.binding.premiumBadge.setVisibility(premium == 1 ? 0 : 8);
                animeDetailsActivity.binding.playButton.setOnClickListener(new app.episode.MediaClickListener(1, animeDetailsActivity, media));
                animeDetailsActivity.binding.downloadButton.setOnClickListener(new MediaActionClickListener2(animeDetailsActivity, media, 1));
                // With comments enabled (1), comments are fetched on a new thread and delivered to
                // CommentsObserver on the main thread. Otherwise the comments section is hidden.
                if (animeDetailsActivity.settingsManager.getSettings().getCommentsEnabled() == 1) {
                    api.MediaRepository mediaRepository = animeDetailsActivity.mediaRepository;
                    int parseInt3 = Integer.parseInt(media.getId());
                    String str2 = animeDetailsActivity.settingsManager.getSettings().apiKey;
                    mediaRepository.mediaApi.getAnimeComments(parseInt3, str2).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.CommentsObserver(animeDetailsActivity));
                } else {
                    animeDetailsActivity.binding.commentsLayout.setVisibility(8);
                }
                // finishAffinity finishes this activity and those below it in its task, but the
                // setup after this point still runs in this call.
                if (!animeDetailsActivity.verified) {
                    animeDetailsActivity.finishAffinity();
                }
                // When kx_2.c(authManager) returns 1, all four ad containers are hidden and no ad
                // is requested. Otherwise banner and ad views are set up, and native ads load as
                // settings allow.
                if (kx_2.c(animeDetailsActivity.authManager) == 1) {
                    animeDetailsActivity.binding.adsLayout.setVisibility(8);
                    animeDetailsActivity.binding.bannerContainer.setVisibility(8);
                    animeDetailsActivity.binding.nativeAdContainer.setVisibility(8);
                    animeDetailsActivity.binding.maxNativeAdContainer.setVisibility(8);
                } else {
                    app.ui.listeners.PlaybackLauncher.initBannerAds(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.bannerView);
                    app.ui.listeners.PlaybackLauncher.initAdViews(animeDetailsActivity.settingsManager, animeDetailsActivity, null, null, animeDetailsActivity.binding, null, null);
                    // MAX native ads need both the flag set to 1 and a non-null unit id.
                    if (animeDetailsActivity.settingsManager.getSettings().getMaxNativeEnabled() == 1 && animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
                        animeDetailsActivity.maxNativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.maxNativeAdLoader.setNativeAdListener(new app.listeners.NativeAdListener(animeDetailsActivity));
                        animeDetailsActivity.maxNativeAdLoader.loadAd();
                    }
                    // AdMob native ads check only their flag; the unit id is passed as stored.
                    if (animeDetailsActivity.settingsManager.getSettings().getAdMobNativeEnabled() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAdMobNativeUnitId());
                        builder.forNativeAd(new com.criteo.publisher.t0_2(animeDetailsActivity));
                        // Native ads are requested with default video options.
                        NativeAdOptions build = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build();
                        builder.withNativeAdOptions(build);
                        builder.withAdListener(new app.listeners.NativeAdLoadListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                }
                animeDetailsActivity.binding.shareButton.setOnClickListener(new app.listeners.ShareClickListener(animeDetailsActivity, media, 0));
                // With favorite sync on (1) and an access token present, the favorite state comes
                // from the server into favoriteStatus. Otherwise the local favorites table decides
                // the icon directly.
                if (animeDetailsActivity.settingsManager.getSettings().getSyncFavorites() == 1 && animeDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = media.getId();
                    Single statusStream = com.applovin.impl.sdk.ad.m_2.c(loginViewModel.authRepository.authApi.getFavoriteStatus(id).subscribeOn(ioScheduler));
                    com.amazon.aps.ads.activity.a_2 onStatus = new com.amazon.aps.ads.activity.a_2(loginViewModel.favoriteStatus);
                    com.amazon.aps.ads.b_2 onStatusError = new com.amazon.aps.ads.b_2(loginViewModel);
                    Disposable statusSubscriber = statusStream.subscribe(onStatus, onStatusError);
                    loginViewModel.compositeDisposable.add(statusSubscriber);
                    // Existing observers are removed first, so repeated values do not stack
                    // several observers on the same LiveData.
                    animeDetailsActivity.loginViewModel.favoriteStatus.removeObservers(animeDetailsActivity);
                    animeDetailsActivity.loginViewModel.favoriteStatus.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(animeDetailsActivity, 5));
                } else if (animeDetailsActivity.mediaRepository.favoriteDao.isFavorite(Integer.parseInt(media.getId()))) {
                    animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                // Watch history for this id, with type "anime", is observed as LiveData for the
                // screen's lifetime.
                animeDetailsActivity.mediaRepository.historyDao.getHistory(Integer.parseInt(media.getId()), "anime").observe(animeDetailsActivity, new app.listeners.HistoryObserver(animeDetailsActivity, media));
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new app.listeners.ScrollColorListener(animeDetailsActivity, media));
                app.ui.listeners.PlaybackLauncher.setupToolbar(animeDetailsActivity, animeDetailsActivity.binding.toolbar, animeDetailsActivity.binding.appBar);
                animeDetailsActivity.binding.trailerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.ClickDispatcher(3, animeDetailsActivity, media));
                animeDetailsActivity.binding.addButton.setOnClickListener(new actions.MediaActionListener(animeDetailsActivity, media, 1));
                animeDetailsActivity.binding.episodesButton.setOnClickListener(new MultiActionClickListener(2, animeDetailsActivity, media));
                return;
            case 2:
                androidx.paging.PagedList episodeListModel = (androidx.paging.PagedList) value;
                ((app.browse.CategorySelectListener) obj).fragment.adapter.submitList(episodeListModel);
                return;
            default:
                // Reached for type 3 and any higher type.
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Dereferences the owner so a null owner fails here with NullPointerException.
                settingsActivity.getClass();
                // Only the exact status "expired" triggers a token refresh, and tokenResult is
                // then observed for the outcome. Any other status does nothing.
                if (((models.StatusResponse) value).getStatus().equals("expired")) {
                    settingsActivity.loginViewModel.refreshToken();
                    settingsActivity.loginViewModel.tokenResult.observe(settingsActivity, new com.paypal.pyplcheckout.ui.feature.address.view.customview.b_2(settingsActivity, 4));
                    return;
                }
                return;
        }
    }
}
