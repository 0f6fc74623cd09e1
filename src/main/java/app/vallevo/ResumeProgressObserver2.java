/*
 * LiveData observer that shows or hides a row's resume progress from a Resume record. The layout,
 * bar and remaining-time label are shown only when the record matches this episode's id, has a
 * resume position and was saved on this device. Otherwise, including when the record is null, they
 * are hidden and the bar is reset to 0.
 */
package app.vallevo;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.player.binding.ResumeBinding;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.data.model.media.Resume;
import app.model.Episode;

public final class ResumeProgressObserver2 implements Observer {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeProgressObserver2(CommentsFragment.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        boolean visible;
        ResumeBinding binding;
        double progress;
        if (resume != null) {
            binding = holder.binding;
            // tmdb is stored as a string, so the episode id is converted before comparing. A null
            // tmdb or null position counts as no match.
            if (resume.getTmdb() != null && resume.getResumePosition() != null && resume.getTmdb().equals(String.valueOf(episode.getId()))) {
                visible = PlaybackLauncher.getDeviceId(holder.fragment.context).equals(resume.getDeviceId());
            } else {
                visible = false;
            }
            if (visible) {
                binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                // Watched share of the episode in percent
                progress = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                ProgressBar progressBar = binding.resumeProgressBar;
                progressBar.setVisibility(View.VISIBLE);
                // The percentage is truncated: position 1500 of duration 3600 gives 41.67, and the
                // bar shows 41.
                progressBar.setProgress((int) progress);
                binding.timeRemaining.setText(PlaybackLauncher.formatTime(com.facebook.appevents.f_2.a(resume, resume.getMovieDuration()), true));
                binding.timeRemaining.setVisibility(View.VISIBLE);
            } else {
                // Progress is reset to 0 so the row does not keep the value from an earlier
                // record.
                binding.resumeProgressLayout.setVisibility(View.GONE);
                binding.resumeProgressBar.setProgress(0);
                binding.resumeProgressBar.setVisibility(View.GONE);
                binding.timeRemaining.setVisibility(View.GONE);
            }
        } else {
            binding = holder.binding;
            binding.resumeProgressLayout.setVisibility(View.GONE);
            binding.resumeProgressBar.setProgress(0);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
        }
    }
}
