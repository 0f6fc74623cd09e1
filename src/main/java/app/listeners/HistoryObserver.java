package app.listeners;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

/**
 * Observes the anime's latest history entry and fills the resume bar: the episode watched last,
 * its saved position ({@link DetailsResumeObserver}) and the button that plays it on. No entry
 * hides the bar.
 */
public final class HistoryObserver implements Observer<History> {

    public final AnimeDetailsActivity activity;
    public final Media media;

    private LiveData resumeSource;
    private Observer resumeObserver;

    public HistoryObserver(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onChanged(History history) {
        AnimeDetailsActivity activity = this.activity;
        if (history == null || history.getEpisodeId() == null) {
            activity.binding.resumeLayout.setVisibility(View.GONE);
            return;
        }
        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
        activity.binding.resumeTitle.setText(history.getEpisodeName());
        if (resumeSource != null) {
            resumeSource.removeObserver(resumeObserver);
        }
        resumeSource = activity.mediaRepository.resumeDao.getResume(Integer.parseInt(history.getEpisodeId()));
        resumeObserver = new DetailsResumeObserver(activity, history);
        resumeSource.observe(activity, resumeObserver);
        activity.binding.resumePlay.setOnClickListener(new AnimeActionClickListener(0, media, activity, history));
    }
}
