/*
 * Shows or hides the resume row of the details screen each time a Resume value arrives from a
 * LiveData. The progress bar, duration text and resume layout are shown only when the record has a
 * media id and position, its media id equals the History's, and its user id equals the current
 * user's. Otherwise all three are hidden and progress is reset to 0.
 */
package app.listeners;

import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import androidx.lifecycle.Observer;

import app.ui.listeners.PlaybackLauncher;

public final class DetailsResumeObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final History history;

    public DetailsResumeObserver(final AnimeDetailsActivity activity, final History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onChanged(Object value) {
        Resume resume = (Resume) value;
        AnimeDetailsActivity activity = this.activity;
        if (resume != null) {
            int i = AnimeDetailsActivity.REQUEST_CODE;
            if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(history.mediaId) && PlaybackLauncher.getUserId(activity).equals(resume.getUserId())) {
                // The percent watched is computed in floating point and truncated by the int cast:
                // position 300 of duration 1200 gives 25.0 and a bar value of 25, and 599 of 1200
                // gives 49.9, shown as 49.
                double progressPercentage = (resume.getPosition().intValue() * 100.0) / resume.getDuration().intValue();
                activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setProgress((int) progressPercentage);
                activity.binding.durationText.setText(PlaybackLauncher.formatDuration(com.facebook.appevents.f_2.a(resume, resume.getDuration().intValue()), true));
                activity.binding.durationText.setVisibility(View.VISIBLE);
            } else {
                activity.binding.progressBar.setProgress(0);
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.durationText.setVisibility(View.GONE);
                activity.binding.resumeLayout.setVisibility(View.GONE);
            }
        } else {
            activity.binding.progressBar.setProgress(0);
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.durationText.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }
}
