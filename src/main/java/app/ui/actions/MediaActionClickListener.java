/*
 * Handles four kinds of click, and the mode fixes how target and data are cast. Mode 0 is the
 * splash screen's update button: it either opens an update page in a browser or downloads the
 * update package itself. The download reports through an UpdateDownloadListener bound to the
 * dialog binding. Mode 1 opens settings from an episode list and closes a dialog. Mode 2 loads a
 * featured item's media when login rules allow, and other modes open movie details for a media
 * item.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.episode.CarouselAdapter;
import app.episode.CarouselRowAdapter;
import app.episode.MediaObserver;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.featureds.Featured;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.SplashActivity;

import download.DownloadBuilder;
import download.DownloadRequest;
import download.Downloader;

import app.listeners.EpisodeAdapter;

import java.io.File;

import binding.DialogUpdateAlertBinding;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;

    public MediaActionClickListener(int mode, Object owner, Object data) {
        this.mode = mode;
        this.target = owner;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Any autoUpdate value other than 1 sends the user to a link instead of
                // downloading. The link is the configured update URL when it is set, otherwise the
                // URL kept in string resources.
                if (splashActivity.appConfig.getSettings().getAutoUpdate() != 1) {
                    if (splashActivity.appConfig.getSettings().getUpdateUrl() == null || splashActivity.appConfig.getSettings().getUpdateUrl().isEmpty()) {
                        splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(splashActivity.getString(R.string.yobex))));
                        return;
                    } else {
                        splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(splashActivity.appConfig.getSettings().getUpdateUrl())));
                        return;
                    }
                }
                // Download the update package into the configured cache folder.
                String fileName = splashActivity.appConfig.getSettings().getAppName() + splashActivity.appConfig.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";
                // The file name joins the app name with the latest version stripped of all
                // whitespace. For example, name "Demo" and version "2.1 beta" give
                // "Demo2.1beta.apk".
                DownloadBuilder fastDownload = Downloader.with(splashActivity);
                // The cache preference is used when set. Otherwise the path of the public
                // Downloads directory, as a string, is the default folder.
                fastDownload.setDestination(new File(splashActivity.prefs.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName));
                DownloadRequest downloadRequest = fastDownload.request;
                // replaceExisting overwrites an earlier file of the same name. notifyProgress is
                // off, and progress goes to a CallbackAdapter that does nothing with the values.
                downloadRequest.replaceExisting = true;
                downloadRequest.notifyProgress = false;
                CallbackAdapter callbackAdapter = new CallbackAdapter(0);
                downloadRequest.progressListener = callbackAdapter;
                String url = splashActivity.appConfig.getSettings().getUpdateUrl();
                downloadRequest.url = url;
                // All request fields are set before start, which receives the listener that
                // reports to the update dialog.
                fastDownload.start(new UpdateDownloadListener(splashActivity, (DialogUpdateAlertBinding) this.data));
                return;
            }
            case 1: {
                EpisodeAdapter.ContextHolder contextHolder = (EpisodeAdapter.ContextHolder) this.target;
                EpisodeAdapter episodeAdapter = contextHolder.outer;
                // Settings is opened from the adapter's activity, then the dialog passed as data
                // is dismissed.
                episodeAdapter.activity.startActivity(new Intent(episodeAdapter.activity, SettingsActivity.class));
                ((Dialog) this.data).dismiss();
                return;
            }
            case 2: {
                CarouselAdapter.SeriesDetailsHolder holder = (CarouselAdapter.SeriesDetailsHolder) this.target;
                CarouselAdapter adapter = holder.outer;
                // A login is required only when the setting equals 1 and there is no access token.
                // Otherwise the featured item's id is fetched as a string on the io scheduler, and
                // MediaObserver receives the result.
                if (adapter.settingsManager.getSettings().getStreamLoginRequired() == 1 && adapter.authManager.getUser().getAccessToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    com.applovin.impl.sdk.ad.m_2.c(adapter.repository.fetchById(String.valueOf(((Featured) this.data).getId())).subscribeOn(Schedulers.io())).subscribe(new MediaObserver(holder));
                }
                return;
            }
            default: {
                CarouselRowAdapter adapter2 = (CarouselRowAdapter) this.target;
                Intent intent = new Intent(adapter2.context, MovieDetailsActivity.class);
                // Any mode above 2 lands here. The whole Media object travels as the "movie"
                // extra, which Intent accepts only for Parcelable or Serializable types.
                intent.putExtra("movie", (Media) this.data);
                adapter2.context.startActivity(intent);
                return;
            }
        }
    }
}
