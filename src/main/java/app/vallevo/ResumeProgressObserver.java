/*
 * Updates one episode row's resume indicator whenever the observed Resume value changes. The
 * container, progress bar and time text are shown only when all of these hold: the Resume exists,
 * it has an episode id and a position, that id matches this row's episode id as a string, and it
 * belongs to the current user. Every other case hides all three views and resets the bar to zero.
 * The time label is formatted by PlaybackLauncher.formatTime from a value computed with the resume
 * and its duration.
 */
package app.vallevo;

import android.widget.ProgressBar;

import com.elvatia.data.model.media.Resume;

import androidx.lifecycle.Observer;
import app.player.binding.ResumeBinding;
import app.ui.listeners.PlaybackLauncher;
import com.facebook.appevents.f_2;
import app.model.Episode;

public final class ResumeProgressObserver implements Observer {

    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeProgressObserver(
            CommentsFragment.EpisodeViewHolder episodeViewHolder, Episode episode) {

        this.holder = episodeViewHolder;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        CommentsFragment.EpisodeViewHolder holder = this.holder;
        ResumeBinding binding = holder.binding;

        if (resume != null) {
            Episode episode = this.episode;
            // Episode ids are compared as text, so episode id 42 matches a stored "42".
            if (resume.getEpisodeId() != null && resume.getPosition() != null
                    && resume.getEpisodeId().equals(String.valueOf(episode.getId()))) {
                Integer currentUserId = PlaybackLauncher.currentUserId(holder.outer.context);
                // A resume saved by another user is treated the same as no resume at all.
                if (!currentUserId.equals(resume.getUserId())) {
                    binding.container.setVisibility(8);
                    ProgressBar progressBar = binding.progressBar;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(8);
                    binding.timeText.setVisibility(8);
                    return;
                }
                binding.container.setVisibility(0);
                // Watched share of the episode in percent
                double intValue2 = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                ProgressBar progressBar2 = binding.progressBar;
                progressBar2.setVisibility(0);
                progressBar2.setProgress((int) intValue2);
                String formatTime = PlaybackLauncher.formatTime(f_2.a(resume, resume.getDuration()), true);
                binding.timeText.setText(formatTime);
                binding.timeText.setVisibility(android.view.View.VISIBLE);
                return;
            }
        }

        // Reached when resume is null or fails the id checks; 8 is View.GONE, so the hidden views
        // take no space.
        binding.container.setVisibility(8);
        ProgressBar progressBar3 = binding.progressBar;
        progressBar3.setProgress(0);
        progressBar3.setVisibility(8);
        binding.timeText.setVisibility(8);
    }
}
