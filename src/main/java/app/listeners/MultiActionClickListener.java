/*
 * Single click handler reused for four actions, chosen by type and run from untyped fields cast
 * per case: posting an anime comment, handing a URL to an external web-video cast app, posting an
 * episode comment, or downloading an episode from its first server. Comment posts run on the
 * RxJava io scheduler and are delivered on the Android main thread to a subscriber that receives
 * the input field and list. Empty input shows a toast and sends nothing. The four-argument
 * constructor always sets type 1; the five-argument one takes any type, with fields that must
 * match that type's casts.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

import app.model.Episode;
import app.factory.ServiceFactory;
import app.playlist.MediaItem2;
import app.video.model.ServerItem;
import app.vallevo.CastSourcesCallback;
import app.ui.details.PlaylistAdapter;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MultiActionClickListener
        implements View.OnClickListener {
    /**
     * AnimeDetailsActivity for type 0, PlaylistAdapter for 1, CommentsObserver or
     * CastSourcesCallback for 2, and CastSourcesCallback otherwise.
     */
    public final Object target;
    /**
     * The comment EditText for types 0 and 2, a MediaItem2 for type 1 and a list of ServerItem for
     * the download case.
     */
    public final Object property1;
    /**
     * A String id for type 0, the URL for type 1, an Integer episode id for type 2 and an Episode
     * for the download case.
     */
    public final Object property2;
    /**
     * A RecyclerView for comment posts and a Dialog for type 1 and downloads.
     */
    public final KeyEvent.Callback element;
    public final int type;


    /**
     * Type 0 posts a comment, type 1 opens a URL in an external video app, type 2 with a
     * CommentsObserver posts an episode comment, and any other value downloads from the first server.
     */
    public MultiActionClickListener(Object target, Object property1, Object property2, KeyEvent.Callback element, int type) {
        this.type = type;
        this.target = target;
        this.property1 = property1;
        this.property2 = property2;
        this.element = element;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Intent intent;

        switch (type) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                EditText editText = (EditText) this.property1;
                // TextUtils.isEmpty only tests for zero length, so whitespace-only text still
                // passes and is posted.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    String str = (String) this.property2;
                    // The request runs on an io thread and the result arrives on the main thread
                    // at CommentSubscriber, which gets the activity, input, id and list.
                    animeDetailsActivity.mediaRepository.castRemote.addComment(editText.getText().toString(), str)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentSubscriber(animeDetailsActivity, editText, str, (RecyclerView) this.element));
                } else {
                    PlaybackLauncher.showToast(animeDetailsActivity.getApplicationContext(), animeDetailsActivity.getString(R.string.type_comment));
                }
                break;

            case 1:
                final Context context1 = ((PlaylistAdapter) this.target).context;
                final String oauthToken = (String) this.property2;
                final MediaItem2 mediaItem2 = (MediaItem2) this.property1;

                intent = new Intent("android.intent.action.VIEW");
                ServiceFactory.setDataAndPackage(oauthToken, intent, "video/*", "com.instantbits.cast.webvideo");
                intent.putExtra("title", PlaybackLauncher.mediaTitle);
                intent.putExtra("poster", mediaItem2.imageUrl);
                intent.putExtra("secure_uri", true);

                try {
                    context1.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // A missing cast app is caught here; in both outcomes the dialog is hidden
                    // after the try.
                    intent = new Intent("android.intent.action.VIEW");
                    com.criteo.publisher.i0_2.j("market://details?id=com.instantbits.cast.webvideo", intent, context1, intent);
                }
                ((Dialog) this.element).hide();
                break;

            case 2:
                // Type 2 with the episode comments dialog's CommentsObserver as target: property1 is
                // the input and property2 the episode id; the comment is posted under the episode id.
                // The series player sheet's type 2 (a CastSourcesCallback) is the default's.
                if (this.target instanceof CommentsObserver) {
                    CommentsObserver commentsObserver = (CommentsObserver) this.target;
                    EditText commentInput = (EditText) this.property1;
                    Context commentContext = commentsObserver.holder.adapter.context;
                    if (!TextUtils.isEmpty(commentInput.getText().toString())) {
                        // The Integer id goes to the request as a String and to
                        // CommentPostObserver as the Integer.
                        Integer episodeId = (Integer) this.property2;
                        commentsObserver.holder.adapter.mediaRepository.mediaApi.postComment(commentInput.getText().toString(), String.valueOf(episodeId))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CommentPostObserver(commentsObserver, commentInput, episodeId, (RecyclerView) this.element));
                    } else {
                        PlaybackLauncher.showToast(commentContext, commentContext.getString(R.string.type_comment));
                    }
                    break;
                }
                // falls through
            default:
                // Reached for type 3 and above, negative types, and type 2 when the target is not
                // a CommentsObserver.
                CastSourcesCallback castSourcesCallback = (CastSourcesCallback) this.target;
                context = castSourcesCallback.parent.fragment.context;
                // Only the first server's URL is used, so an empty list throws.
                String oauthToken1 = ((ServerItem) ((ArrayList) this.property1).get(0)).url;
                Episode episode = (Episode) this.property2;
                Dialog dialog1 = (Dialog) this.element;
                PlaybackLauncher.downloadEpisodeLink(context, oauthToken1, episode, castSourcesCallback.parent.fragment.settingsManager);

                // The dialog is hidden, not dismissed, once downloadEpisodeLink returns.
                dialog1.hide();


                break;
        }
    }

    /**
     * Fixes type 1; property1 gets the media item and property2 the URL, the reverse of this
     * parameter order.
     */
    public MultiActionClickListener(PlaylistAdapter playlistAdapter, String str, MediaItem2 mediaItem2, Dialog dialog) {
        this.type = 1;
        this.target = playlistAdapter;
        this.property2 = str;
        this.property1 = mediaItem2;
        this.element = dialog;
    }
}
