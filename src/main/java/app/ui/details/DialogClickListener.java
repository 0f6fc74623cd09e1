/*
 * Handles a click on a button inside a dialog and does one of four things, chosen by the integer
 * `action`. Case 0 opens a URL in one external video player, case 1 sends a movie URL with request
 * headers to one external cast app, case 2 plays an episode from the first server in a list, and
 * any other value sends a report about a link through the view model. `target`, `data` and `extra`
 * are untyped and each case casts them, so the values passed to a constructor must match the
 * action. Cases 0 and 1 read or write the static `PlaybackLauncher.mediaTitle`, which other
 * screens also set.
 */
package app.ui.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.factory.ServiceFactory;
import app.vallevo.CastSourcesCallback;
import app.vallevo.CommentsFragment;
import app.vallevo.ReportObserver;
import app.ui.listeners.AppConstants;
import app.ui.listeners.PlaybackLauncher;

import com.applovin.impl.sdk.ad.m_2;
import com.applovin.impl.z10;
import com.criteo.publisher.i0_2;
import com.criteo.publisher.p0_2;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.report.Report;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import app.model.MediaSource;
import app.video.model.ServerItem;
import app.model.Episode;
import app.playlist.MediaItem2;
import io.reactivex.rxjava3.core.Single;

import java.io.Serializable;
import java.util.ArrayList;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DialogClickListener implements View.OnClickListener
{

    // 0: MX Player, 1: Web Video Caster, 2: play episode source, other: send report
    public final int action;
    /**
     * Holds the stream URL for actions 0 and 1, a list of ServerItem for action 2, and the link id
     * for the report action.
     */
    public final Serializable data;
    public final Dialog dialog;
    /**
     * Both are cast in onClick to the type its case expects; a wrong pairing only fails there,
     * with a ClassCastException.
     */
    public final Object target, extra;

    /**
     * Fixes action to 1, so onClick treats target as a MovieDetailsActivity, extra as the Media
     * and data as the stream URL.
     */
    public DialogClickListener(MediaSource source, Dialog dialog, Media extra, MovieDetailsActivity target, String data)
    {
        this.action = 1;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Action 3 has no case of its own and falls to the default branch, which sends a report for
     * link `data` with the text of `extra` as the reason.
     */
    public DialogClickListener(ValleVoActivity target, EditText extra, String data, Dialog dialog)
    {
        this.action = 3;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * General form used by the adapters: for action 0, target must be a PlaylistAdapter and extra
     * a MediaItem2, and for action 2, target must be a CastSourcesCallback and extra an Episode.
     */
    public DialogClickListener(Object target, Serializable data, Object extra, Dialog dialog, int action)
    {
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
        this.action = action;
    }



    @Override
    public void onClick(View v)
    {
        switch(action)
        {
            case 0:
            { String url = (String) data;
                // The launching context comes from the adapter's public field, so that field must
                // be set before the click.
                Context context = ((PlaylistAdapter) target).context;
                Intent intent = new Intent(Intent.ACTION_VIEW);

                ServiceFactory.prepareIntent(url, intent, "video/*", "com.mxtech.videoplayer.ad");
                // The title is not taken from the item; it is whatever `mediaTitle` last held,
                // which PlaylistAdapter.showPlayerChoice sets just before it attaches this
                // listener.
                intent.putExtra("title", PlaybackLauncher.mediaTitle);
                intent.putExtra("poster", ((MediaItem2) extra).imageUrl);
                intent.putExtra("secure_uri", true);

                // If no installed app handles the intent, a fresh VIEW intent and a store details
                // URI for the same package are handed to i0_2.j instead.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    i0_2.j("market://details?id=com.mxtech.videoplayer.ad", intent, context, intent);
                }
                // hide() only makes the dialog invisible and does not dismiss it.
                dialog.hide();
            }break;
            case 1:
            {
                MovieDetailsActivity context = (MovieDetailsActivity) target;
                Media movie = (Media) extra;
                String url = (String) data;

                // A null or empty title falls back to the name, so a Media with title "" and name
                // "Pilot" is launched under "Pilot".
                if(movie.getTitle() != null && !movie.getTitle().isEmpty())
                {
                    PlaybackLauncher.mediaTitle = movie.getTitle();
                }
                else
                {
                    PlaybackLauncher.mediaTitle = movie.getName();
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // setPackage limits the intent to the one cast app, so it throws
                // ActivityNotFoundException rather than showing a chooser when that app is
                // missing.
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", PlaybackLauncher.mediaTitle);
                intent.putExtra("poster", movie.getPosterPath());



                // The same header bundle is attached under two extra keys.
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", AppConstants.userAgent);
                bundle.putString("Referer", AppConstants.referer);

                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers",  bundle);

                intent.putExtra("secure_uri", true);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    String appPackageName = "com.instantbits.cast.webvideo";
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + appPackageName)));
                }

                dialog.hide();
            }break;

            case 2:
            {
                // The click comes from an episode row, and the context for playback is reached
                // through that row's holder and its fragment.
                CommentsFragment.EpisodeViewHolder context = ((CastSourcesCallback)target).parent;

                ArrayList<ServerItem> list = (ArrayList<ServerItem>) data;
                // Only the first server is played; an empty list throws IndexOutOfBoundsException
                // here.
                PlaybackLauncher.playEpisode(context.fragment.context, list.get(0).url,  (Episode) extra);
                dialog.hide();
            }break;

            default:
            {
                ValleVoActivity activity = (ValleVoActivity) target;
                EditText reason = (EditText) extra;
                String linkId = (String) data;
                reason.getText();
                if( reason.getText() != null )
                {

                    // The report request is built from the current session id, the link id and the
                    // typed reason.
                    SerieDetailViewModel viewModel = activity.viewModel;


                    String reasonString = reason.getText().toString();

                    String sessionId = viewModel.sessionManager.getSession().id;
                    // The API call is subscribed on the IO scheduler and passed through m_2.c
                    // before it is subscribed.
                    Single reportSource = m_2.c(viewModel.mediaRepository.api.report(sessionId, linkId, reasonString).subscribeOn(Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    z10 onSuccess = new z10(reportLiveData, 4);
                    p0_2 onError = new p0_2(viewModel, 4);
                    ConsumerSingleObserver subscriber = new ConsumerSingleObserver<>(onSuccess, onError);
                    reportSource.subscribe(subscriber);
                    // Adding the observer to the view model's composite disposable means the
                    // request is disposed when that composite is cleared.
                    viewModel.compositeDisposable.add(subscriber);


                    // Earlier observers from this activity are removed so one observer stays on the LiveData.
                    // It skips the last report, which LiveData hands it at once, and acts on this one.
                    activity.viewModel.reportLiveData.removeObservers(activity);
                    PlaybackLauncher.observeNext(activity, reportLiveData, new ReportObserver(activity, dialog));
                }
            }break;
        }


    }
}
