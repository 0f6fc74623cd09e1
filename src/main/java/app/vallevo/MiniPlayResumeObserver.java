package app.vallevo;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvatia.data.model.media.Resume;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;

/**
 * The mini-play sheet's resume bar of a series episode for the main account (seasonDao.getResume):
 * shown only for a record of this episode and of the current user.
 */
public final class MiniPlayResumeObserver extends MiniPlayProfileResumeObserver {

    public MiniPlayResumeObserver(CommentsFragment.EpisodeViewHolder holder, Episode episode, ProgressBar progressBar, LinearLayout progressLayout, TextView remainingText, LinearLayout resumeLayout) {
        super(holder, episode, progressBar, progressLayout, remainingText, resumeLayout);
    }

    @Override
    protected boolean ownsRecord(Resume resume) {
        return PlaybackLauncher.getUserId(holder.fragment.context).equals(resume.getUserId());
    }
}
