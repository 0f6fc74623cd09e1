/*
 * One LiveData observer class serves several screens. The constructor's int picks the branch in
 * onChanged, and the Object is cast to the screen or view that branch drives, so selector, target
 * and emitted value must match or a ClassCastException is thrown. Case 0 feeds subtitle tracks to
 * the player, cases 1 and 2 forward to PayPal views, 3 submits a paged list, 4 handles a
 * password-reset result, and 5 fills the whole series detail screen from a Media. Any other value
 * checks a count on the settings screen. Case 5 also starts remote requests whose results come
 * back through further LiveData observers that it registers on the same activity.
 */
package app.callbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.actions.CallbackAdapter;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import app.misc.MultiTypeHandler;

import app.subtitles.SubtitleTrack;

import app.data.Resource;

import app.ads.MediaActionClickListener;
import app.ads.SubtitleAdapter;

import com.applovin.impl.kx_2;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Series;
import com.elvatia.data.model.certifications.Certification;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.ui.login.PasswordForget;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.viewmodels.LoginViewModel;
import com.elvatia.ui.viewmodels.SerieDetailViewModel;

import api.MediaRepository;

import io.reactivex.rxjava3.core.Single;

import app.ui.listeners.AppDialogs;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.ui.listeners.PlaybackLauncher;

import java.text.ParseException;
import java.util.List;
import java.util.Objects;

import filemanager.ClickActionListener;

import kotlin.Pair;

import app.playback.actions.PlaybackActionClickListener;
import app.playback.actions.PlaybackActionListener;

import home.CommentsClickListener;

import app.episode.EpisodeClickListener;

import app.browse.AnimeGenreSelectListener;

import app.vallevo.HistoryObserver;
import app.vallevo.SeasonSelectListener;
import app.vallevo.SeriesLoadObserver;
import app.vallevo.SeriesPlayClickListener;
import app.vallevo.SeriesScrollListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ScreenObserver implements Observer {
    /**
     * Target of the callback. Its runtime type depends on minHeight: the player, a PayPal view, a
     * genre listener, PasswordForget, ValleVoActivity or SettingsActivity.
     */
    public final Object adapterClickInfoDto;
    /**
     * Used only as the switch selector in onChanged.
     */
    public final int minHeight;

    public ScreenObserver(Object adapterClickInfoDto, int minHeight) {
        this.minHeight = minHeight;
        this.adapterClickInfoDto = adapterClickInfoDto;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.minHeight) {
            // Case 0 fills the player's subtitle list with the media's subtitle tracks, then sets
            // the adapter's listener and context references.
            case 0: {
                Media groupedItem = (Media) it;
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.adapterClickInfoDto;
                int requestCode = EasyPlexMainPlayer.NO_REQUEST_CODE;
                activity.getClass();
                List<SubtitleTrack> items;
                items = groupedItem.getSubtitleTracks();

                SubtitleAdapter relatedAdapter = activity.subtitleAdapter;
                EasyPlexMainPlayer selfReference = activity.selfReference;

                // Assigning the list and then calling notifyDataSetChanged makes the adapter
                // rebind every row with the new tracks.
                relatedAdapter.items = items;
                relatedAdapter.notifyDataSetChanged();

                relatedAdapter.listener = selfReference;
                relatedAdapter.context = activity;
                break;
            }
            case 1:
                PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) this.adapterClickInfoDto, (Pair) it);
                break;
            case 2: {
                boolean showTextView = (Boolean) it;
                PayPalHomeBodyContainer.b((PayPalHomeBodyContainer) this.adapterClickInfoDto, showTextView);
                break;
            }
            case 3: {
                PagedList episodeListModel = (PagedList) it;
                AnimeGenreSelectListener adapterClickInfoDto = (AnimeGenreSelectListener) this.adapterClickInfoDto;
                // A null paged list changes nothing. A non-null list goes to the fragment
                // adapter's submitList.
                if (episodeListModel != null) {
                    adapterClickInfoDto.fragment.adapter.submitList(episodeListModel);
                } else {
                    adapterClickInfoDto.getClass();
                }
                break;
            }
            case 4: {
                Resource resource = (Resource) it;
                int forgetCode = PasswordForget.j;
                PasswordForget activity = (PasswordForget) this.adapterClickInfoDto;
                activity.getClass();
                // Only SUCCESS shows the confirmation dialog. Every other status hides the loader, shows the form
                // and reports a login error.
                if (resource.status == Resource.Status.SUCCESS) {
                    // The dialog has no title and can be cancelled. Its content is the
                    // password-updated layout with two buttons.
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    // The window gets transparent-coloured layout params, and CallbackAdapter then
                    // copies the dialog window's attributes into them before the size is set to
                    // WRAP_CONTENT.
                    WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                    CallbackAdapter.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickActionListener(activity, 2));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.y_2(activity, 1));
                    dialog.show();
                    // The params are applied after show(), so the WRAP_CONTENT width and height
                    // reach the window that is on screen.
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // On failure the loader is hidden and successLayout is shown again before the
                    // error dialog appears.
                    activity.binding.loader.setVisibility(View.GONE);
                    activity.binding.successLayout.setVisibility(View.VISIBLE);
                    AppDialogs.showLoginError(activity);
                }
                break;
            }
            case 5: {
                Media it2 = (Media) it;
                final ValleVoActivity activity = (ValleVoActivity) this.adapterClickInfoDto;
                int detailsCode = ValleVoActivity.L;
                activity.getClass();
                // The Series is built with the media id in both of its first two slots. E, D and J
                // keep the current series, media and TMDB id on the activity for later listeners.
                activity.E = new Series(it2.getId(), it2.getId(), it2.getBackdropPath(), it2.getName());
                activity.D = it2;
                activity.J = it2.getTmdbId();

                String backUrl = it2.getBackdropPath();
                // The plain backdrop goes into h.u centre-cropped, with a colour placeholder, full
                // disk caching and a cross-fade. The blur branch below reuses the same URL and
                // cache strategy.
                RequestBuilder<Drawable> requestBuilder = Glide.with(activity.getApplicationContext()).asDrawable().load(backUrl).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                DiskCacheStrategy centerCrop = DiskCacheStrategy.ALL;
                requestBuilder.diskCacheStrategy(centerCrop).transition(DrawableTransitionOptions.withCrossFade()).into(activity.h.u);

                // When blur is 1, a blurred copy replaces the plain backdrop loaded into h.u
                // above, and the plain image goes to h.v instead.
                if (activity.p.getSettings().getBlurEnabled() == 1) {
                    RequestBuilder<Drawable> glideRequestBuilder6 = Glide.with(activity).load(backUrl);
                    BlurTransformation blurTransformation2 = new BlurTransformation(5, 2);
                    glideRequestBuilder6.apply(new RequestOptions().transform(blurTransformation2)).into(activity.h.u);
                    Glide.with(activity.getApplicationContext()).asDrawable().load(backUrl).centerCrop()
                            .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(centerCrop).transition(DrawableTransitionOptions.withCrossFade()).into(activity.h.v);
                }
                String title = it2.getName();
                activity.h.T.setText(title);

                // The season spinner is filled only when there is at least one season. For 3
                // seasons the header reads "Temporada: 3" and the first season is selected. With
                // none, the header, spinner and its listener are left untouched.
                if (it2.getSeasons() != null && !it2.getSeasons().isEmpty()) {
                    activity.h.D.setText("Temporada: " + it2.getSeasons().size());
                    activity.h.E.setItem(it2.getSeasons());
                    activity.h.E.setSelection(0);
                    activity.h.E.setOnItemSelectedListener(new SeasonSelectListener(activity, it2));

                }

                // activity.K receives the raw release date. A ParseException is only printed, and
                // filling the rest of the screen continues.
                try {
                    String release = it2.getReleaseDate();

                    activity.K(release);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String overview = it2.getOverview();

                activity.h.S.setText(overview);
                List<Genre> genres = it2.getGenres();

                // Each pass overwrites the text, so h.A ends up showing only the last genre. For
                // genres Drama, Comedy it shows "Comedy". The second loop leaves activity.g
                // holding that same last name.
                for (Genre genre : genres) {

                    activity.h.A.setText(genre.getName());
                }
                for (Genre oneGenre : genres) {

                    activity.g = oneGenre.getName();
                }

                // The NavClickListener gets selector 4 and this activity.
                activity.h.i.setOnClickListener(new NavClickListener(activity, 4));

                // The vote average is shown as it is, and the rating bar gets half of it, so 8.4
                // shows as "8.4" with 4.2 on the bar.
                float rating = it2.getVoteAverage();

                activity.h.b0.setText(String.valueOf(rating));
                activity.h.G.setRating(rating / 2);
                final List<Certification> certifications = it2.getCertifications();

                // Only the first certification is used. Its country code and certification are
                // joined with no separator, so US and TV-14 read "USTV-14". The badge, h.x and the
                // click listener appear only in that case. Otherwise h.x, h.c and a0 are hidden.
                if (certifications != null && !certifications.isEmpty()) {
                    Certification certification = certifications.get(0);
                    String builder = certification.getCountryCode() +
                            certification.getCertification();
                    activity.h.a0.setText(builder);
                    activity.h.a0.setVisibility(View.VISIBLE);
                    activity.h.x.setVisibility(View.VISIBLE);

                    activity.h.a0.setOnClickListener(new EpisodeClickListener(4, activity, certification));
                } else {
                    activity.h.x.setVisibility(View.GONE);
                    activity.h.c.setVisibility(View.GONE);
                    activity.h.a0.setVisibility(View.GONE);
                }

                // views must be a decimal integer string for parseInt. PlaybackLauncher.n turns
                // the number into the text appended to the views label.
                String views = it2.getViews();
                String views4 = activity.getString(R.string.views) + PlaybackLauncher.n(Integer.valueOf(Integer.parseInt(views)));

                activity.h.c0.setText(views4);

                // The media id must parse as an int. The settings apiKey is what the request gets
                // as its second argument.
                int idMedia = Integer.parseInt(it2.getId());
                SerieDetailViewModel viewModel = activity.y;
                String lang = viewModel.settingsManager.getSettings().apiKey;

                // The related-series Single is subscribed on the IO scheduler and passed through
                // m_2.c. Its success consumer wraps viewModel.i, and errors go to p0_2 with the
                // view model.
                Single mediasourceObservable = viewModel.b.mediaApi.getSerieRelated(idMedia, lang);
                Scheduler ioScheduler = Schedulers.io();

                Single<app.model.MediaSource> glideRequests2 = com.applovin.impl.sdk.ad.m_2.c(mediasourceObservable.subscribeOn(ioScheduler));
                androidx.lifecycle.MutableLiveData<app.model.MediaSource> mutableLiveData3 = viewModel.i;
                Objects.requireNonNull(mutableLiveData3);
                com.applovin.impl.sdk.ad.o_2 consumer5 = new com.applovin.impl.sdk.ad.o_2(mutableLiveData3);
                com.criteo.publisher.p0_2 callback3 = new com.criteo.publisher.p0_2(viewModel, 4);
                Disposable glideRequests1 = glideRequests2.subscribe(consumer5, callback3);
                // The Disposable is added to viewModel.d, so the request stays tracked by the view
                // model after this observer returns.
                viewModel.d.add(glideRequests1);

                // viewModel.i is the same LiveData the success consumer above was built around.
                // This screen observes it through o_2 with selector 4.
                activity.y.i.observe(activity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2(activity, 4));

                // With the "IMDB" provider, cast comes from a remote request only when the media
                // has an IMDB external id, which must parse as an int. With no id, nothing is done
                // for cast. With any other provider, the media's own casters go to activity.z.e.
                if (activity.p.getSettings().getDetailsProvider().equals("IMDB")) {
                    if (it2.getImdbExternalId() != null) {
                        SerieDetailViewModel viewModel1 = activity.y;
                        int id5 = Integer.parseInt(it2.getImdbExternalId());


                        MediaRepository glideRequests3 = viewModel1.b;
                        // The cast request takes the IMDB API key from settings, runs on the same
                        // IO scheduler and posts through c1_2 into viewModel1.g. Its disposable is
                        // added to viewModel1.d, and the screen then observes g.
                        Single<app.results.ItemsResult> glideRequests = com.applovin.impl.sdk.ad.m_2.c(glideRequests3.apiService.getImdbCast(id5, glideRequests3.settingsManager.getSettings().getImdbApiKey()).subscribeOn(ioScheduler));
                        androidx.lifecycle.MutableLiveData<app.results.ItemsResult> mutableLiveData2 = viewModel1.g;
                        Objects.requireNonNull(mutableLiveData2);
                        com.criteo.publisher.c1_2 consumer4 = new com.criteo.publisher.c1_2(mutableLiveData2, 3);
                        com.criteo.publisher.p0_2 callback2 = new com.criteo.publisher.p0_2(viewModel1, 4);
                        Disposable glideRequests4 = glideRequests.subscribe(consumer4, callback2);
                        viewModel1.d.add(glideRequests4);
                        activity.y.g.observe(activity, new com.paypal.pyplcheckout.ui.feature.home.customviews.i0_2(activity, 3));
                    }


                } else {
                    activity.z.e(it2.getCasters());
                }
                // The same vote average is also written, unhalved, to h.Z.
                float rating2 = it2.getVoteAverage();
                activity.h.Z.setText(String.valueOf(rating2));
                // The premium badge h.B shows only when premium is exactly 1. Any other value
                // hides it.
                if (it2.getPremium() == 1) {
                    activity.h.B.setVisibility(View.VISIBLE);
                } else {
                    activity.h.B.setVisibility(View.GONE);
                }
                // Each click listener gets the activity and this Media, so later clicks act on the
                // series shown by this onChanged call.
                activity.h.O.setOnClickListener(new SeriesPlayClickListener(activity, it2));
                activity.h.t.setOnClickListener(new CommentsClickListener(1, activity, it2));

                // When comments are on (1), the series' comments come from a remote request observed
                // on the main thread. Otherwise the comments section is hidden.
                if (activity.p.getSettings().getCommentsEnabled() == 1) {
                    int idFav = Integer.parseInt(it2.getId());
                    String account = activity.p.getSettings().apiKey;
                    activity.n.mediaApi.postComment(idFav, account).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeriesLoadObserver(activity));
                } else {
                    activity.h.m.setVisibility(View.GONE);
                }

                // kx_2.c reads activity.u. Only a result other than 1 runs the two
                // PlaybackLauncher calls. A result of 1 instead hides the j, f, h and s sections.
                int kind = kx_2.c(activity.u);

                if (kind != 1) {
                    PlaybackLauncher.H(activity.p, activity, activity.c);
                    PlaybackLauncher.O(activity.p, activity, null, activity.h, null, null, null);
                } else {
                    activity.h.j.setVisibility(View.GONE);
                    activity.h.f.setVisibility(View.GONE);
                    activity.h.h.setVisibility(View.GONE);
                    activity.h.s.setVisibility(View.GONE);
                }
                // The scroll listener is added to h.Q's ViewTreeObserver with this Media.
                activity.h.Q.getViewTreeObserver().addOnScrollChangedListener(new SeriesScrollListener(activity, it2));
                PlaybackLauncher.u(activity, activity.h.W, activity.h.g);

                activity.h.K.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.o_2(3, activity, it2));

                activity.h.q.setOnClickListener(new PlaybackActionClickListener(4, activity, it2));

                // The remote link request runs only with favourite sync on (1) and an access token.
                // Otherwise favourite state is read from the local store.
                if (activity.p.getSettings().getSyncFavorites() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {


                    LoginViewModel dObserver2 = activity.f;

                    String id12 = it2.getId();
                    // The favourite-status request runs on the IO scheduler, its result goes
                    // through a_2 into favoriteStatus, and errors go to b_2 with the view model.
                    // The disposable joins the login view model's compositeDisposable.
                    Single<models.StatusResponse> loginRequest = com.applovin.impl.sdk.ad.m_2.c(dObserver2.authRepository.authApi.getFavoriteStatus(id12).subscribeOn(Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<models.StatusResponse> linkLiveData = dObserver2.favoriteStatus;
                    Objects.requireNonNull(linkLiveData);
                    com.amazon.aps.ads.activity.a_2 linkConsumer = new com.amazon.aps.ads.activity.a_2(linkLiveData);
                    com.amazon.aps.ads.b_2 linkErrorHandler = new com.amazon.aps.ads.b_2(dObserver2);
                    Disposable glideRequests3 = loginRequest.subscribe(linkConsumer, linkErrorHandler);
                    dObserver2.compositeDisposable.add(glideRequests3);
                    // Observers on favoriteStatus are removed for this activity before c_2 is
                    // added, so a repeated onChanged leaves one observer from this code instead of
                    // stacking a new one each time.
                    activity.f.favoriteStatus.removeObservers(activity);
                    activity.f.favoriteStatus.observe(activity, new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(activity, 4));
                } else {

                    MediaRepository dObserver3 = activity.n;
                    int id22 = Integer.parseInt(it2.getId());
                    // The local check takes the media id as an int. It shows the in-favourite icon
                    // when the series exists in the DAO, and the add icon otherwise.
                    boolean isFav = dObserver3.seriesDao.exists(id22);

                    if (isFav) {
                        activity.h.r.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.h.r.setImageResource(R.drawable.add_from_queue);
                    }
                }
                MediaRepository dObserver4 = activity.n;
                int id3 = Integer.parseInt(it2.getId());

                // Watch history is looked up by the media id and the fixed second argument "1".
                // HistoryObserver gets the activity and this Media.
                dObserver4.historyDao.getHistory(id3, "1").observe(activity, new HistoryObserver(activity, it2));

                activity.h.b.setOnClickListener(new PlaybackActionListener(4, activity, it2));

                activity.h.U.setOnClickListener(new MediaActionClickListener(3, activity, it2));
                activity.h.rateButton.setOnClickListener(new app.vallevo.RatingClickListener(activity, it2));
                break;
            }
            // Any selector outside 0–5 lands here and expects a CountResponse. A count of zero or
            // below reads the account again (loginViewModel.refreshToken()).
            default: {
                account.CountResponse dScore = (account.CountResponse) it;
                int settingsCode = SettingsActivity.defaultFlag;
                SettingsActivity activity3 = (SettingsActivity) this.adapterClickInfoDto;
                activity3.getClass();
                // getCount is read as an int. For example, a count of 0 triggers the refresh and
                // the tokenResult observer, while a count of 3 leaves the screen as it is.
                int badgeValue = dScore.getCount().intValue();

                if (badgeValue <= 0) {
                    activity3.loginViewModel.refreshToken();
                    activity3.loginViewModel.tokenResult.observe(activity3, new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.c_2(activity3, 3));
                }
                break;
            }
        }
    }
}
