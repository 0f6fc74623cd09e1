/*
 * Dispatches a click to one of four actions chosen by mode: playback of an episode or a movie
 * through PlaybackLauncher's Vlc methods, web-cast playback of a media item, or posting a comment.
 * The four untyped fields are read differently in each mode. In the comment mode (2), links is the
 * input field, media is the item id and the callback slot holds the RecyclerView of comments. In
 * every other mode that slot is the Dialog to hide.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import api.MediaRepository;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.listeners.CommentPostObserver;
import app.listeners.CommentsObserver;
import app.model.Episode;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import app.model.MediaSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object links;
    public final /* synthetic */ Object media;
    public final /* synthetic */ KeyEvent.Callback dialog;
    public final /* synthetic */ int mode;

    /**
     * The last parameter is typed as KeyEvent.Callback because both Dialog and RecyclerView (a
     * View) implement it, which lets one constructor serve every mode.
     */
    public MultiActionClickListener3(Object o, Object object, Object object2, KeyEvent.Callback callback, int n) {
        this.mode = n;
        this.owner = o;
        this.links = object;
        this.media = object2;
        this.dialog = callback;
    }

    @Override
    public void onClick(View view) {
        Object owner = this.owner;
        Object links = this.links;
        Object media = this.media;
        KeyEvent.Callback target = this.dialog;
        switch (this.mode) {
            default: {
                PlaybackLauncher.playMediaWithWebCast(((EpisodeSourceHolder) owner).holder.adapter.context, ((ServerItem) ((ArrayList) links).get(0)).url, (Media) media);
                ((Dialog) target).hide();
                return;
            }
            case 2: {
                String text;
                CommentsObserver commentsObserver = (CommentsObserver) owner;
                EditText editText = (EditText) links;
                // Empty input shows a toast instead of posting anything.
                if ((text = editText.getText().toString()) != null && !text.isEmpty()) {
                    MediaRepository mediaRepository = commentsObserver.ownerHolder.outer.mediaRepository;
                    String comment = editText.getText().toString();
                    Integer id = (Integer) media;
                    // postComment runs on the io scheduler and is observed on the main thread, so
                    // CommentPostObserver can safely touch the EditText and RecyclerView it is
                    // given.
                    mediaRepository.castRemote.postComment(comment, String.valueOf(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(commentsObserver, editText, id, (RecyclerView) target));
                    return;
                }
                Toast.makeText(commentsObserver.ownerHolder.outer.context, "Type a word to able to comment !", 0).show();
                return;
            }
            case 1: {
                HistoryAdapter.HistoryHolder.HistoryItemHolder itemHolder = ((PlayerChoiceCallback) owner).holder;
                // Mode 1 is the variant wired to the first option of PlayerChoiceCallback's
                // chooser.
                PlaybackLauncher.playEpisodeWithVlc(itemHolder.holder.adapter.mContext, ((ServerItem) ((ArrayList) links).get(0)).url, (Episode) ((MediaSource) media).getEpisodes().get(0));
                ((Dialog) target).hide();
                return;
            }
            // Mode 0 falls through to the movie branch below, which passes the first of the
            // movie's videos as well as the first server url.
            case 0:
        }
        Media movie = (Media) media;
        PlaybackLauncher.playMediaWithVlc(((ListenerHost) owner).itemHolder.holder.adapter.mContext, ((ServerItem) ((ArrayList) links).get(0)).url, movie, movie.getVideos().get(0));
        ((Dialog) target).hide();
    }
}
