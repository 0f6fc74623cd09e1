package app.vallevo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.media.Resume;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;

/**
 * The mini-play sheet's resume bar of a series episode for a profile / non-main account
 * (seasonDao.getResumeByProfile, already read for that owner): shown for a record of this episode.
 * MiniPlayResumeObserver narrows which records count.
 */
public class MiniPlayProfileResumeObserver implements Observer<Resume> {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView remainingText;
    public final LinearLayout resumeLayout;

    public MiniPlayProfileResumeObserver(CommentsFragment.EpisodeViewHolder holder, Episode episode, ProgressBar progressBar, LinearLayout progressLayout, TextView remainingText, LinearLayout resumeLayout) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.remainingText = remainingText;
        this.resumeLayout = resumeLayout;
    }

    @Override
    public void onChanged(Resume resume) {
        if (resume != null && resume.getMediaId() != null && resume.getPosition() != null && resume.getDuration() != null
                && resume.getMediaId().equals(String.valueOf(episode.getId())) && ownsRecord(resume)) {
            double progress = (resume.getPosition() * 100.0) / resume.getDuration();
            progressBar.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) progress);
            remainingText.setText(PlaybackLauncher.formatDuration(com.facebook.appevents.f_2.a(resume, resume.getDuration()), true));
            remainingText.setVisibility(View.VISIBLE);
            resumeLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            remainingText.setVisibility(View.GONE);
            resumeLayout.setVisibility(View.GONE);
        }
    }

    /** Whether the record is this sheet's owner's; the profile read has already chosen the owner. */
    protected boolean ownsRecord(Resume resume) {
        return true;
    }
}
