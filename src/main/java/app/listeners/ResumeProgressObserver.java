/*
 * Drives the progress bar, progress layout, duration text and resume layout of one episode row
 * from a LiveData of Resume. It works on the views passed to the constructor, not the row's
 * binding, and uses the holder only for the context that supplies the current user id. All four
 * views become visible together only for a Resume of this episode and this user that has a media
 * id and a position. A null value or any mismatch hides all four and resets progress to 0.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.media.Resume;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;

public final class ResumeProgressObserver implements Observer {
    public final EpisodeAdapter.ContextHolder holder;
    public final Episode item;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView durationText;
    public final LinearLayout resumeLayout;

    public ResumeProgressObserver(EpisodeAdapter.ContextHolder holder, Episode item, ProgressBar progressBar, LinearLayout progressLayout, TextView durationText, LinearLayout resumeLayout) {
        this.holder = holder;
        this.item = item;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.durationText = durationText;
        this.resumeLayout = resumeLayout;
    }

    @Override
    public final void onChanged(Object value) {
        Resume resume = (Resume) value;
        ProgressBar progressBar = this.progressBar;
        View progressLayout = this.progressLayout;
        TextView durationText = this.durationText;
        View resumeLayout = this.resumeLayout;
        if (resume != null) {
            // The media id must equal the episode id as a string, for example "17" for id 17, and
            // the record's user id must match the current user.
            if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId()
                    .equals(String.valueOf(this.item.getId())) && PlaybackLauncher.getUserId(this.holder.adapter.context)
                    .equals(resume.getUserId())) {
                // Truncated percentage: position 90 of duration 360 gives 25.0, so the bar is set
                // to 25.
                double progress = (resume.getPosition().intValue() * 100.0) / resume.getDuration().intValue();
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) progress);
                durationText.setText(PlaybackLauncher.formatDuration(com.facebook.appevents.f_2.a(resume, resume.getDuration().intValue()), true));
                durationText.setVisibility(View.VISIBLE);
                resumeLayout.setVisibility(View.VISIBLE);
            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                durationText.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                resumeLayout.setVisibility(View.GONE);
            }
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            durationText.setVisibility(View.GONE);
            resumeLayout.setVisibility(View.GONE);
        }
    }
}
