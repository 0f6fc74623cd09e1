/*
 * Handles the episode popup menu. Play opens a bottom mini-play dialog with details and resume
 * progress. Report opens a report dialog with a composed title. Comments loads the episode's
 * comments into a dialog, but only when an access token exists. Each branch builds its dialog,
 * copies the window attributes into a params object, forces full width and height with bottom
 * gravity, wires the buttons to other listeners, then shows the dialog and writes the params back.
 * All state comes from the holder's fragment: context, settings, preferences, repository,
 * managers, season number and series name.
 */
package app.vallevo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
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

import actions.HolderActionListener;
import app.episode.EpisodePlayClickListener;
import app.episode.ReportSubmitListener;
import app.misc.MultiTypeHandler;
import app.player.binding.ResumeBinding;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.DetailsDialogDismissListener;
import app.ui.listeners.GridSpacingItemDecoration;
import com.bumptech.glide.RequestManager;
import app.ui.listeners.PlaybackLauncher;
import com.applovin.impl.q10;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvatia.R;
import com.elvatia.ui.vallevo.ValleVoActivity;
import comments.CommentsAdapter;
import app.callbacks3.DismissClickListener;
import app.ui.dialogs.DialogFactory;
import app.model.Episode;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * One instance is created per row and holds the row's holder, the episode shown in that row and
 * its position.
 */
public final class EpisodeMenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode episode;
    /**
     * The row position is passed on to the play listener.
     */
    public final int index;

    public EpisodeMenuItemClickListener(CommentsFragment.EpisodeViewHolder holder, Episode episode, int i) {
        this.holder = holder;
        this.episode = episode;
        this.index = i;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        CommentsFragment.EpisodeViewHolder holder = this.holder;
        int id = menuItem.getItemId();
        Episode episode = this.episode;
        CommentsFragment fragment = holder.fragment;
        int commentEpisodeId;
        LinearLayout resumeLinear;
        if (id == R.id.play_menu) {

            Dialog dialog = new Dialog(fragment.context);
            // The dialog is built from dialog_mini_play, and a params object is derived from its
            // window for editing before it is written back.
            WindowManager.LayoutParams wmlp_ads = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupWindow(dialog, 1, R.layout.dialog_mini_play, false), 0);
            CallbackAdapter.copyWindowAttributes(dialog, wmlp_ads);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
            // and is anchored to the bottom.
            wmlp_ads.gravity = 80;
            wmlp_ads.width = -1;

            wmlp_ads.height = -1;
            TextView textViewDetailsDate = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textOverniewLabel = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView cast = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView videoCoverImage = dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
            TextView resumeTitle = dialog.findViewById(R.id.epResumeTitle);
            TextView season = dialog.findViewById(R.id.mseason);
            TextView remaningTime = dialog.findViewById(R.id.timeRemaning);
            LinearLayout resumeLinear1 = dialog.findViewById(R.id.resumePlayProgress);
            resumeLinear = dialog.findViewById(R.id.resumeLinear);
            Button playButton = dialog.findViewById(R.id.PlayButtonIcon);
            // The play button receives the episode, the row index and this dialog, with mode 1.
            playButton.setOnClickListener(new EpisodePlayClickListener(holder, episode,index,dialog,1));

            ImageView downloadEpisode = dialog.findViewById(R.id.episodeDownload);
            downloadEpisode.setOnClickListener(new HolderActionListener(holder,3));
            // When resume is disabled in settings (value 1), the row's own resume views are hidden
            // and no resume data is observed. The dialog's progress views then keep their layout
            // defaults.
            if (fragment.settingsManager.getSettings().getDisableResume() == 1 ) {
                ResumeBinding e_viewHolder = holder.binding;
                e_viewHolder.resumeContainer.setVisibility(View.GONE);
                e_viewHolder.resumeLayout.setVisibility(View.GONE);
            } else {
                final LiveData resumeData;
                // The main account, which is also the default when the preference is unset, reads
                // resume data by episode id alone. Other accounts read it keyed by profile or by
                // user.
                if (fragment.preferences.getBoolean("main_account",true)) {
                    resumeData = fragment.mediaRepository.seasonDao.getResume(episode.getId());
                    // The cast requires fragment.context to be a ValleVoActivity, which serves as
                    // the lifecycle owner for the observer.
                    resumeData.observe((ValleVoActivity) fragment.context, new MiniPlayResumeObserver(holder,episode,progressBar,resumeLinear1,remaningTime,resumeLinear));
                }else {
                    Integer sourcePlayer;
                    // With profile selection on (value 1), the current profile's id keys the
                    // resume row; otherwise the current user's id does.
                    if (fragment.settingsManager.getSettings().getProfileSelection() == 1) {
                        sourcePlayer = fragment.authManager.getCurrentProfile().getId();
                    } else {
                        sourcePlayer = fragment.authManager.getCurrentUser().getId();
                    }
                    resumeData = fragment.mediaRepository.seasonDao.getResumeByProfile(episode.getId(), sourcePlayer);
                    resumeData.observe((ValleVoActivity) fragment.context, new MiniPlayProfileResumeObserver(holder,episode,progressBar,resumeLinear1,remaningTime,resumeLinear));

                }
                // On dismiss, every observer this activity holds on that LiveData is removed, so a
                // closed dialog's views stop receiving resume updates.
                dialog.setOnDismissListener(d -> resumeData.removeObservers((ValleVoActivity) fragment.context));

            }

            textViewDetailsDate.setText(episode.getName());
            // A missing or non-numeric vote average shows no stars. It is halved onto the
            // star bar, so "8.4" shows 4.2 stars.
            ratingBar.setRating(PlaybackLauncher.parseRating(episode.getVoteAverage()) / 2.0f);

            // The raw vote average is also shown as text beside the stars.
            cast.setText(String.valueOf(episode.getVoteAverage()));
            resumeTitle.setText(episode.getName());
            // The season label is a fixed literal prefix followed by the fragment's season number.
            season.setText("Temporada: " + fragment.seasonNumber);
            textViewDetailsDate.setText(episode.getName());
            textOverniewLabel.setText(episode.getOverview());
            // The cover is center-cropped, and Glide caches both the original and the transformed
            // image on disk.
            Glide.with(fragment.context)
                    .load(episode.getStillPath()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(videoCoverImage);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.pyplcheckout.ui.utils.view.a_2(dialog,3));

            dialog.show();


            // The edited params take effect only when they are written back to the window here,
            // after show().
            dialog.getWindow().setAttributes(wmlp_ads);

        } else if (id == R.id.report_menu) {

            Dialog dialog = new Dialog(fragment.context);
            // The report dialog is set up the same way from dialog_report.
            WindowManager.LayoutParams wmlp_ads = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupWindow(dialog, 1, R.layout.dialog_report, false), 0);

            CallbackAdapter.copyWindowAttributes(dialog, wmlp_ads);
            wmlp_ads.gravity = 80;
            wmlp_ads.width = -1;

            wmlp_ads.height = -1;
            EditText postContent = dialog.findViewById(R.id.et_post);
            TextView title = dialog.findViewById(R.id.movietitle);
            ImageView post_imm = dialog.findViewById(R.id.image_movie_poster);
            // The season is padded to two digits: season 3, episode 5 gives "S03E5", and
            // season 12 gives "S12E5".
            String seasonCode = String.valueOf(fragment.seasonNumber);
            String postTitle = fragment.serieName + " : S" + (seasonCode.length() < 2 ? "0" : "") + seasonCode + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            title.setText(postTitle);
            String url = episode.getStillPath();
            PlaybackLauncher.loadImage(fragment.context,url, post_imm);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog,0));
            // The same composed title that is displayed is also handed to the report listener
            // together with the content field and the dialog.
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(holder, postContent, postTitle,dialog));

            dialog.show();


            dialog.getWindow().setAttributes(wmlp_ads);

            // This second listener, set after showing, replaces the mode-0 dismiss listener set
            // earlier on the same button.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog,1));
            dialog.show();

            dialog.getWindow().setAttributes(wmlp_ads);

        } else if (id == R.id.episode_comments) {
            // A non-null access token serves as the login check; without one only a toast is
            // shown.
            String userToken = fragment.tokenManager.getToken().getAccessToken();
            if (userToken != null) {
                Integer is = episode.getId();
                // Each time comments are opened, a new adapter replaces the fragment's previous
                // one.
                fragment.commentsAdapter = new CommentsAdapter();

                Dialog dialog = com.criteo.publisher.i0_2.g(fragment.context, 1, R.layout.dialog_comments, false);
                // Here the params come from the dialog's existing window rather than from a setup
                // call.
                WindowManager.LayoutParams wmlp_ads = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
                CallbackAdapter.copyWindowAttributes(dialog, wmlp_ads);
                wmlp_ads.width = -1;
                wmlp_ads.height = -1;
                wmlp_ads.gravity = 80;
                TextView commentTotale = dialog.findViewById(R.id.comment_total);

                FloatingActionButton fabcoMs = dialog.findViewById(R.id.add_comment_btn);
                EditText editText = dialog.findViewById(R.id.comment_message);
                LinearLayout noComment = dialog.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                // Fixed size and disabled nested scrolling let the list scroll by itself inside
                // the dialog without re-measuring when the adapter changes.
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(fragment.context, 0)));
                fragment.commentsAdapter.deleteListener = new q10(fragment,is);
                commentEpisodeId = is;
                // The request runs on the IO scheduler and its result arrives on the main thread,
                // where the observer fills the captured views. The settings' API key is sent with
                // the request.
                fragment.mediaRepository.mediaApi.getEpisodeComments(commentEpisodeId, fragment.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsListObserver(fragment, recyclerView, noComment, commentTotale, fabcoMs, editText, is));

                dialog.show();


                dialog.getWindow().setAttributes(wmlp_ads);
                // The close button gets its dismiss listener with mode 2.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(dialog,2));
                dialog.show();

                dialog.getWindow().setAttributes(wmlp_ads);


            } else {
                Toast.makeText(fragment.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        // Every id, including any not matched above, is reported as handled.
        return true;
    }
}
