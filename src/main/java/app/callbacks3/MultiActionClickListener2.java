/*
 * One click handler shared by several screens: mode picks the action, and the Object fields are
 * read differently per mode. Modes 0 to 2 play the first quality's URL for a media source episode,
 * a latest episode or a series' first source, then hide the Dialog in host. Any other mode posts
 * the text of an EditText as a comment on a background thread and hands the result to a
 * CommentPostObserver on the main thread. Casts follow the mode, so the fields must match what
 * that mode expects.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.CategoryAdapter;
import app.episode.CarouselAdapter;
import app.episode.CarouselAdapter.SeriesDetailsHolder;
import app.episode.EpisodeFragment;
import app.vallevo.CommentPostObserver;
import app.vallevo.CommentsFragment;
import app.vallevo.CommentsListObserver;
import app.ui.listeners.PlaybackLauncher;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.Episode;
import app.model.MediaSource;
import app.video.model.ServerItem;
import app.seasons.MediaSourceGroup;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MultiActionClickListener2 implements View.OnClickListener {
   public final int mode; // selects which action onClick runs
   public final Object target;
   public final Object data;
   public final Object items;
   /**
    * A Dialog in modes 0 to 2 and a RecyclerView in the comment mode. Both implement
    * KeyEvent.Callback, which lets one field hold either.
    */
   public final KeyEvent.Callback host;
       
   public MultiActionClickListener2(Dialog host, LatestEpisodes data, ArrayList items, EpisodeFragment target) {
      this.mode = 1;
      this.target = target;
      this.data = data;
      this.items = items;
      this.host = host;
   }

   /**
    * General constructor. The caller supplies mode, so the argument types must match the branch
    * that mode selects.
    */
   public MultiActionClickListener2(Object target, Object items, Object data, KeyEvent.Callback host, int mod) {
      this.mode = mod;
      this.target = target;
      this.items = items;
      this.data = data;
      this.host = host;
   }
   @Override
	public final void onClick(View v) {
      switch (mode) {
         case 0:
          EpisodeSourceHolder binder = ((QualityPickerCallback) this.target).binder;
          // Modes 0 to 2 always take the first item in items, since no index is stored.
          String q0 = ((ServerItem) ((ArrayList) this.items).get(0)).url;
          Episode episode = (Episode) ((MediaSource) this.data).getEpisodes().get(0);
          PlaybackLauncher.launch(binder.details.helper.context, q0, episode);
          ((Dialog) this.host).hide();
          break;
         case 1:
          EpisodeFragment fragment = (EpisodeFragment) this.target;
          String link = ((ServerItem) ((ArrayList) this.items).get(0)).url;
          CategoryAdapter.SeasonHolderInner.select(fragment.holder, (LatestEpisodes) this.data, link);
          ((Dialog) this.host).hide();
          break;
         case 2:
            SeriesDetailsHolder holderInner = ((SeriesDetailsHolder.SeriesDetailsItemHolder) this.target).holder;
            CarouselAdapter adapter = holderInner.adapter;
            String q1 = ((ServerItem) ((ArrayList) this.items).get(0)).url;
            // Walks media to its first source group and then to that group's first source; an
            // empty list at either level fails at get(0).
            Episode ep = (Episode) ((MediaSourceGroup) ((Media) this.data).getSourceGroups().get(0)).getSources().get(0);
            PlaybackLauncher.launch(adapter.context, q1, ep);
            ((Dialog) this.host).hide();
            break;
         default:
            CommentsListObserver listObserver = (CommentsListObserver) this.target;
            EditText text = (EditText) this.items;
            CommentsFragment commentsFragment = listObserver.fragment;
            // Null or empty input shows a toast instead of posting.
            if (text.getText() != null && text.getText().length() > 0) {
               // data holds the Integer id the comment is posted against, sent as its decimal
               // string; for example, 42 becomes "42".
               Integer commentTarget = (Integer) this.data;
               // The post runs on the IO scheduler and its result is observed on the main thread,
               // so CommentPostObserver can update the EditText and RecyclerView.
               commentsFragment.repository
                .castRemote
                 .postComment(text.getText().toString(), String.valueOf(commentTarget))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new CommentPostObserver(listObserver, text, commentTarget, (RecyclerView) this.host));
            } else {
               Toast.makeText(commentsFragment.context, R.string.type_to_comment, Toast.LENGTH_SHORT)
                .show();
            }

      }
   }
}
