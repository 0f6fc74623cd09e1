/*
 * Handles the three items of an episode's popup menu, and each builds a full-width bottom dialog
 * through the same helper chain. Play shows the episode's details, rating, resume progress and
 * play and download buttons. Report shows a text box whose contents are sent under a season and
 * episode label. Comments loads the episode's comments from the API into a list, but only for a
 * logged-in user. The episode, its row position and the ContextHolder with its StreamDialogHelper
 * are fixed at construction and passed to every listener and observer the dialogs create.
 */
package app.listeners;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvatia.R;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import app.callbacks3.DismissClickListener;

import app.misc.MultiTypeHandler;
import app.callbacks.DismissDialogListener;
import app.ui.actions.CallbackAdapter;
import app.ui.actions.LanguageOptionClickListener;
import app.ui.listeners.GridSpacingItemDecoration;
import com.bumptech.glide.RequestManager;
import app.ui.listeners.PlaybackLauncher;
import app.ui.listeners.SplashClickListener;
import comments.CommentsAdapter;
import app.ui.dialogs.DialogFactory;
import app.model.Episode;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class EpisodeMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Row position of the episode, passed on to the download and play listeners.
     */
    public final int position;
    public final StreamDialogHelper.ContextHolder holder;
    public final Episode episode;

    public EpisodeMenuListener(StreamDialogHelper.ContextHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // getClass() makes a null holder fail here with NullPointerException, before any dialog is
        // built.
        StreamDialogHelper.ContextHolder holder = this.holder;
        holder.getClass();
        if (it.getItemId() == R.id.play_menu) {
            StreamDialogHelper helper = holder.helper;
            // A new Dialog is built on each click, and no earlier one is reused.
            Dialog m = new Dialog(helper.context);
            // The layout params are derived from the prepared dialog's window, then adjusted
            // below, and are only applied by setAttributes once the dialog is shown.
            WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(
                    DialogFactory.prepare(m, 1, R.layout.dialog_mini_play, false), 0);
            CallbackAdapter.copyWindowAttributes(m, lp);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
            // and is anchored at the bottom.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            TextView nextVideoName = (TextView) m.findViewById(R.id.text_view_video_next_release_date);
            TextView nextVideoDate = (TextView) m.findViewById(R.id.text_overview_label);
            RatingBar nextVideoScore = (AppCompatRatingBar) m.findViewById(R.id.rating_bar);
            TextView max = (TextView) m.findViewById(R.id.view_movie_rating);
            ImageView thumb = (ImageView) m.findViewById(R.id.next_cover_media);
            ProgressBar seek = (ProgressBar) m.findViewById(R.id.resume_progress_bar);
            TextView nn = (TextView) m.findViewById(R.id.epResumeTitle);
            TextView txt = (TextView) m.findViewById(R.id.timeRemaning);
            LinearLayout prog = (LinearLayout) m.findViewById(R.id.resumePlayProgress);
            LinearLayout res = (LinearLayout) m.findViewById(R.id.resumeLinear);
            Button playBtn = (Button) m.findViewById(R.id.PlayButtonIcon);
            ImageView favBtn = (ImageView) m.findViewById(R.id.episodeDownload);

            // Download
            favBtn.setOnClickListener(new LanguageOptionClickListener(this.holder, this.episode, this.position));

            // The play button's listener gets the position, this dialog, the holder and the
            // episode.
            playBtn.setOnClickListener(new MediaDialogHelper(this.position, m, this.holder, this.episode));

            // Resume progress
            int episodeId = this.episode.getId();
            // The observer gets the seek bar, the progress layout, the remaining-time text and the
            // resume layout, so it can update them from the stored resume entry.
            final ResumeProgressObserver resumeObserver = new ResumeProgressObserver(this.holder, this.episode, seek, prog, txt, res);
            // The resume entry is looked up by episode id. It is kept in a final local so that the
            // dismiss listener removes exactly this observer from exactly this LiveData.
            final LiveData resumeData = holder.helper.repository.seasonDao.getResumeById(episodeId);
            // Using the activity as lifecycle owner requires helper.context to be an
            // AnimeDetailsActivity, and any other context throws ClassCastException.
            resumeData.observe(
                    (AnimeDetailsActivity) holder.helper.context, resumeObserver
            );
            // Without this removal, the observer would stay attached for the activity's lifetime
            // and keep updating views of a closed dialog.
            m.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));

            // Texts
            nextVideoName.setText(this.episode.getName());
            // The vote average arrives as text and is halved for the stars, so "8.4" gives 4.2.
            // A missing or non-numeric vote average shows no stars.
            nextVideoScore.setRating(PlaybackLauncher.parseRating(this.episode.getVoteAverage()) / 2.0F);
            // The raw vote average is shown as text next to the halved star rating.
            max.setText(String.valueOf(episode.getVoteAverage()));
            nn.setText(this.episode.getName());
            nextVideoName.setText(this.episode.getName());
            nextVideoDate.setText(this.episode.getOverview());

            // Thumb
            Glide.with(helper.context).load(this.episode.getStillPath())
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(thumb);
            // SplashClickListener is given this dialog in mode 1 for the close button.
            m.findViewById(R.id.bt_close).setOnClickListener(new SplashClickListener(m, 1));
            m.show();
            // The adjusted params are applied only after show(), once the dialog's window has been
            // set up with the layout.
            m.getWindow().setAttributes(lp);

        } else if (it.getItemId() == R.id.report_menu) {
            StreamDialogHelper helper = holder.helper;
            // The report dialog is built the same way as the play dialog, with the report layout.
            Dialog dialog = new Dialog(helper.context);
            WindowManager.LayoutParams wnl = MultiTypeHandler.createColoredLayoutParams(
                    DialogFactory.prepare(dialog, 1, R.layout.dialog_report, false), 0);
            CallbackAdapter.copyWindowAttributes(dialog, wnl);
            wnl.gravity = 80;
            wnl.width = -1;
            wnl.height = -1;

            EditText comment = (EditText) dialog.findViewById(R.id.et_post);
            TextView ott = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView thumbnailExited = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            // The season is padded to two digits. For example, season 2 episode 5 gives "Title
            // : S02E5 : Name". This same string is sent as the report's id.
            String seasonCode = String.valueOf(helper.seasonNumber);
            // A season of two or more digits is used as is, so season 12 episode 3 gives "S12E3".
            // The episode number is never padded.
            String movieName = helper.seriesTitle + " : S" + (seasonCode.length() < 2 ? "0" : "") + seasonCode +
                    "E" + this.episode.getEpisodeNumber() + " : " + this.episode.getName();


            // Texts
            ott.setText(movieName);

            // Thumbnail
            String thumbnail = this.episode.getStillPath();
            // PlaybackLauncher.loadImage puts the episode's still image into the poster view.
            PlaybackLauncher.loadImage(helper.context, thumbnail, thumbnailExited);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            // In mode 0, ReportClickListener reads the text box on click and sends its text with
            // movieName as the report's id.
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(
                    this.holder,
                    comment,
                    movieName,
                    dialog
            ));
            dialog.show();
            dialog.getWindow().setAttributes(wnl);
            // Setting a click listener again replaces the DialogDismissListener set above, so the
            // close button runs DismissDialogListener in mode 1.
            dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new DismissDialogListener(dialog, 1)
            );
            dialog.show();
            dialog.getWindow().setAttributes(wnl);
        } else if (it.getItemId() == R.id.episode_comments) {
            StreamDialogHelper helper = holder.helper;
            // Only a user with a token may open comments. Without a token, the else branch shows a
            // login toast and no dialog.
            if (helper.loginStore.getUser().getToken() != null) {
                Integer epId = this.episode.getId();
                // A new adapter replaces the helper's previous one on each open, so the delete
                // listener set below belongs to this dialog's list.
                helper.commentsAdapter = new CommentsAdapter();

                // Dialog
                Dialog dialog = com.criteo.publisher.i0_2.g(helper.context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams windowParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
                CallbackAdapter.copyWindowAttributes(dialog, windowParams);
                windowParams.width = -1;
                windowParams.height = -1;
                windowParams.gravity = 80;
                helper.commentsAdapter.deleteListener = new com.google.android.exoplayer2.analytics.y_2(
                        this.holder, epId);

                RecyclerView commentList = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                // A fixed size lets RecyclerView skip resizing itself when items change, and
                // nested scrolling is off so the list scrolls on its own.
                commentList.setHasFixedSize(true);
                commentList.setNestedScrollingEnabled(false);
                commentList.setLayoutManager(new LinearLayoutManager(helper.context, LinearLayoutManager.VERTICAL, false));
                // The decoration spaces a single column, and its spacing comes from
                // PlaybackLauncher.getSpacing with 0.
                commentList.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.getSpacing(helper.context, 0)));
                TextView commentText = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton button = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText message = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);

                int intId = epId;
                String token = helper.settings.getSettings().apiToken;
                // The request runs on the IO scheduler and delivers on the main thread. This lets
                // CommentsObserver update the views it gets: the list, the empty-state layout, the
                // total text, the add button and the message box.
                helper.repository.mediaApi.getEpisodeComments(intId, token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new CommentsObserver(this.holder, commentList,
                                        linearLayout, commentText, button, message,
                                        epId));

                // The dialog is shown while the request is still in flight, and the observer fills
                // it in when the response arrives.
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                // Setting the listener again makes DismissClickListener in mode 2 handle the close
                // button.
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissClickListener(dialog, 2)
                );
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
            } else {
                Toast.makeText(helper.context, helper.context.getString(R.string.login_to_comment), Toast.LENGTH_SHORT).show();
            }
        }
        // Returning true marks the click as consumed for every item, including ids that match none
        // of the branches.
        return true;
    }
}
