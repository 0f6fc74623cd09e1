/*
 * Observes LiveData for several screens, with kind picking the branch and owner cast to the screen
 * it updates. Kind 0 hands a media item's videos to the player's server list, kind 1 forwards the
 * value to a spinner helper, and the default submits a PagedList of episodes to an adapter. Kind 2
 * fills a streaming details screen from a Media value. It binds text and images, starts
 * stream-source and favorite requests whose results come back through view-model LiveData, wires
 * the action buttons, and finally swaps the progress bar for the content.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.applovin.impl.kx_2;
import com.bumptech.glide.Glide;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Stream;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.streaming.MediaShareClickListener;
import com.elvatia.ui.streaming.PlayClickListener;
import com.elvatia.ui.streaming.StreamingetailsActivity;
import com.elvatia.ui.streaming.WatchlistClickListener;
import com.elvatia.ui.viewmodels.LoginViewModel;
import com.elvatia.ui.viewmodels.StreamingDetailViewModel;
import ads.MediaActionClickListener;
import ads.ServerListAdapter;
import app.listeners.EpisodesFragment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import models.StatusResponse;
import androidx.paging.PagedList;
import io.reactivex.rxjava3.core.Single;
import api.MediaRepository;
import io.reactivex.rxjava3.core.Scheduler;
import app.settings.AppSettings;
import app.model.MediaSource;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.ui.listeners.PlaybackLauncher;
import app.model.MediaSource;

import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LiveDataObserver2 implements Observer {
    public final int kind;
    public final Object owner;

    public LiveDataObserver2(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int handlerType = this.kind;
        Object handler = this.owner;
        switch (handlerType) {
            case 0: {
                // LiveData calls onChanged on the main thread, so every branch can touch views
                // directly.
                Media media = (Media) obj;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) handler;
                ServerListAdapter serverVideoFragment = player.serverAdapter;

                List<MediaSource> serversMediasList = media.getVideos();
                EasyPlexMainPlayer playerReference = player.selfReference;
                AppSettings appSettings = player.settingsManager;

                // The adapter's servers, settings and player are set before notifyDataSetChanged
                // so the rebind reads the new list. activityReference is set only afterward, from
                // the player's selfReference.
                serverVideoFragment.servers = serversMediasList;
                serverVideoFragment.settings = appSettings;
                serverVideoFragment.player = player;
                serverVideoFragment.notifyDataSetChanged();

                serverVideoFragment.activityReference = playerReference;
                return;
            }
            case 1: {
                PayPalExitLoadingSpinner.b((PayPalExitLoadingSpinner) handler, (ContingencyEventsModel) obj);
                return;
            }
            case 2: {
                Media media2 = (Media) obj;
                int requestCode2 = StreamingetailsActivity.requestCode;
                StreamingetailsActivity streaming_detailsActivity = (StreamingetailsActivity) handler;
                // The media id fills both id arguments of Stream, and the last argument is an
                // empty string.
                streaming_detailsActivity.stream = new Stream(media2.getId(), media2.getId(), media2.getBackdropPath(), media2.getName(), media2.getLink(), "");
                String mediaTitle = media2.getName();
                String mediaDescription = media2.getOverview();
                String mediaCinematicImage = media2.getBackdropPath();
                // Glide is bound to the application context, so this load is not tied to the
                // activity's lifecycle. It center-crops, shows a color placeholder, caches with
                // DiskCacheStrategy.ALL and cross-fades in.
                RequestManager requestBuilder = Glide.with(streaming_detailsActivity.getApplicationContext());
                RequestBuilder<Drawable> requestBuilder1 = requestBuilder.asDrawable().load(mediaCinematicImage);
                requestBuilder1.centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(streaming_detailsActivity.binding.backdropImage);
                streaming_detailsActivity.binding.titleText.setText(mediaTitle);
                streaming_detailsActivity.binding.overviewText.setText(mediaDescription);

                // Each genre overwrites genreText and genreName, so both end with the last genre:
                // genres [Action, Drama] leave "Drama". An empty list leaves both as they were.
                Iterator genres = media2.getGenres().iterator();
                while (genres.hasNext()) {
                    Genre genre = (Genre) genres.next();
                    streaming_detailsActivity.binding.genreText.setText(genre.getName());
                    streaming_detailsActivity.genreName = genre.getName();
                }
                // finishAffinity does not return from this method, so the setup below still runs
                // on an unverified screen.
                if (!streaming_detailsActivity.verified) {
                    streaming_detailsActivity.finishAffinity();
                }

                streaming_detailsActivity.binding.backButton.setOnClickListener(new ViewActionClickListener(streaming_detailsActivity, 2));

                // Integer.parseInt throws NumberFormatException for an id that is not a plain
                // integer, and it does so before any request starts.
                int mediaId = Integer.parseInt(media2.getId());
                StreamingDetailViewModel streamingDetailViewModel = streaming_detailsActivity.streamingDetailViewModel;
                String deviceId2 = streamingDetailViewModel.deviceManager.getDevice().deviceId;
                // The stream source is fetched with the device id and subscribed on the IO
                // scheduler. Its observer is added to the view model's CompositeDisposable, so
                // disposing that composite cancels a pending request.
                Single<MediaSource> streamRequest = streamingDetailViewModel.mediaRepository.requestInterface.getStreamSource(mediaId, deviceId2);
                Scheduler ioScheduler = Schedulers.io();

                Single streamObservable = com.applovin.impl.sdk.ad.m_2.c(streamRequest.subscribeOn(ioScheduler));
                MutableLiveData<MediaSource> streamSource = streamingDetailViewModel.streamSource;
                com.applovin.impl.sdk.ad.o_2 onStream = new com.applovin.impl.sdk.ad.o_2(streamSource);
                com.criteo.publisher.t0_2 onStreamError = new com.criteo.publisher.t0_2(streamingDetailViewModel);
                ConsumerSingleObserver streamObserver = new ConsumerSingleObserver<>(onStream, onStreamError);
                streamObservable.subscribe(streamObserver);
                streamingDetailViewModel.compositeDisposable.add(streamObserver);

                // Each emission replaces the activity's streamSource observer, so only one stays
                // registered on the activity lifecycle.
                streaming_detailsActivity.streamingDetailViewModel.streamSource.removeObservers(streaming_detailsActivity);
                streaming_detailsActivity.streamingDetailViewModel.streamSource.observe(streaming_detailsActivity, new com.paypal.android.platform.authsdk.stepup.ui.a_2(streaming_detailsActivity, 3));

                String media_views = media2.getViews();
                // The views count is parsed as an int before formatting, so a null or non-numeric
                // value throws here and none of the later setup steps run.
                streaming_detailsActivity.binding.viewsText.setText(streaming_detailsActivity.getString(R.string.views) + PlaybackLauncher.formatViews(Integer.valueOf(Integer.parseInt(media_views))));

                if (!streaming_detailsActivity.verified) {
                    streaming_detailsActivity.finishAffinity();
                }

                streaming_detailsActivity.binding.shareButton.setOnClickListener(new MediaShareClickListener(streaming_detailsActivity, media2));

                // Any result of kx_2.c other than 1 sets up and loads ads into this binding. A
                // result of 1 hides the banner, ad and native ad layouts.
                if (kx_2.c(streaming_detailsActivity.adsMode) != 1) {
                    PlaybackLauncher.setupAds(streaming_detailsActivity.appSettings, streaming_detailsActivity, streaming_detailsActivity.adLoader);
                    PlaybackLauncher.loadAds(streaming_detailsActivity.appSettings, streaming_detailsActivity, null, null, null, streaming_detailsActivity.binding, null);
                } else {
                    streaming_detailsActivity.binding.bannerLayout.setVisibility(8);
                    streaming_detailsActivity.binding.adLayout.setVisibility(8);
                    streaming_detailsActivity.binding.nativeAdLayout.setVisibility(8);
                }

                // Visibility 0 is VISIBLE and 8 is GONE, so the badge shows only when premium
                // equals 1.
                if (media2.getPremium() == 1) {
                    streaming_detailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    streaming_detailsActivity.binding.premiumBadge.setVisibility(8);
                }

                streaming_detailsActivity.binding.reportButton.setOnClickListener(new MediaActionClickListener(1, streaming_detailsActivity, media2));
                streaming_detailsActivity.binding.watchlistButton.setOnClickListener(new WatchlistClickListener(streaming_detailsActivity, media2));

                // The favorite icon comes from a server check only when favorite mode is 1 and the
                // user has an access token, and that result arrives later through favoriteStatus.
                // Otherwise a local lookup by media id sets the icon at once, synchronously inside
                // this callback.
                if (streaming_detailsActivity.appSettings.getSettings().getFavoriteMode() == 1 && streaming_detailsActivity.authManager.getUserInfo().getAccessToken() != null) {
                    LoginViewModel loginViewModel = streaming_detailsActivity.loginViewModel;
                    String mediaId2 = media2.getId();

                    // This follows the same pattern as the stream request: an IO subscription,
                    // with the observer kept in the login view model's CompositeDisposable.
                    Single statusObservable = com.applovin.impl.sdk.ad.m_2.c(loginViewModel.authRepository.apiService.checkFavorite(mediaId2).subscribeOn(ioScheduler));
                    MutableLiveData<StatusResponse> favoriteStatus = loginViewModel.favoriteStatus;
                    com.amazon.aps.ads.activity.a_2 onStatus = new com.amazon.aps.ads.activity.a_2(favoriteStatus);
                    com.amazon.aps.ads.b_2 onStatusError = new com.amazon.aps.ads.b_2(loginViewModel);
                    ConsumerSingleObserver statusObserver = new ConsumerSingleObserver<>(onStatus, onStatusError);
                    statusObservable.subscribe(statusObserver);
                    loginViewModel.compositeDisposable.add(statusObserver);

                    // Earlier favoriteStatus observers are removed before one is added, so a
                    // single observer stays registered when this branch runs again.
                    streaming_detailsActivity.loginViewModel.favoriteStatus.removeObservers(streaming_detailsActivity);
                    streaming_detailsActivity.loginViewModel.favoriteStatus.observe(streaming_detailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(streaming_detailsActivity, 4));
                } else {
                    MediaRepository mediaRepository = streaming_detailsActivity.mediaRepository;
                    int mediaId3 = Integer.parseInt(media2.getId());
                    boolean isFavorite = mediaRepository.episodeDao.exists(mediaId3);
                    if (isFavorite) {
                        streaming_detailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streaming_detailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }

                // The play, share, report and watchlist listeners each capture this Media value,
                // so a later emission replaces them with listeners bound to the new one.
                streaming_detailsActivity.binding.playButton.setOnClickListener(new PlayClickListener(streaming_detailsActivity, media2));
                // The progress bar is hidden and the content and play button are shown only after
                // every step above, so an exception earlier leaves the loading state on screen.
                streaming_detailsActivity.binding.progressBar.setVisibility(8);
                streaming_detailsActivity.binding.contentLayout.setVisibility(0);
                streaming_detailsActivity.binding.playButton.setVisibility(0);
                return;
            }
            default: {
                PagedList episodes = (PagedList) obj;
                EpisodesFragment episode_adapter = (EpisodesFragment) handler;
                episode_adapter.getBinding().episodesAdapter.submitList(episodes);
                return;
            }
        }
    }
}
