/*
 * LiveData observer that updates one episode row's progress bar and time text from a Resume
 * record. A matching record shows the watched percentage and a formatted time. A null record, or
 * one for another episode or profile, hides both views and resets the bar to 0.
 */
package app.ads;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.media.Resume;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;
import app.player.binding.EpisodeItemBinding;

public final class ResumeProgressObserver implements Observer<Resume> {
    public final EpisodeAdsAdapter.ViewHolder binding;
    public final Episode media;

    public ResumeProgressObserver(EpisodeAdsAdapter.ViewHolder binding, Episode media) {
        this.binding = binding;
        this.media = media;
    }

    @Override
    public void onChanged(Resume resume) {
        EpisodeItemBinding item = this.binding.binding;
        if (resume != null) {
            // Progress is shown only for this episode's resume point within the current profile
            if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId()
                    .equals(String.valueOf(media.getId())) && PlaybackLauncher.getCurrentProfile(
                    this.binding.owner.context)
                    .equals(resume.getProfileId())) {

                // Position times 100 over duration, truncated by the int cast: a position of 45
                // and a duration of 180 give 25.0, so the bar is set to 25.
                double percent = resume.getPosition() * 100.0 / resume.getDuration();
                item.progressBar.setVisibility(View.VISIBLE);
                item.progressBar.setProgress((int) percent);
                String result = PlaybackLauncher.formatTime(
                        com.facebook.appevents.f_2.a(resume, resume.getDuration()), true);
                item.progressText.setText(result);
                item.progressText.setVisibility(View.VISIBLE);
            } else {
                // The bar is reset to 0 as well as hidden, so a later match shows it starting from
                // the new value only.
                item.progressBar.setProgress(0);
                item.progressBar.setVisibility(View.GONE);
                item.progressText.setVisibility(View.GONE);
            }
        } else {
            item.progressBar.setProgress(0);
            item.progressBar.setVisibility(View.GONE);
            item.progressText.setVisibility(View.GONE);
        }
    }
}
