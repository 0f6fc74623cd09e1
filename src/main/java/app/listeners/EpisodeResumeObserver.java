/*
 * Shows an episode row's resume progress from a Resume delivered through RxJava. Errors,
 * subscription and completion are ignored, so the row keeps whatever it showed before.
 */
package app.listeners;

import android.view.View;

import com.elvatia.data.model.media.Resume;

import app.model.Episode;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.listeners.PlaybackLauncher;

import org.jetbrains.annotations.NotNull;

public final class EpisodeResumeObserver implements Observer {
    public final EpisodeAdapter.ContextHolder holder;
    public final Episode item;

    public EpisodeResumeObserver(EpisodeAdapter.ContextHolder holder, Episode item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable result) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        // The episode id is compared as a string, so id 42 matches only a media id of "42". A
        // missing media id or position, another episode or another user's record resets the bar to
        // 0 and hides it along with the duration text.
        if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(this.item.getId())) || !PlaybackLauncher.getUserId(this.holder.adapter.context).equals(resume.getUserId())) {
            this.holder.binding.progressBar.setProgress(0);
            this.holder.binding.progressBar.setVisibility(View.GONE);
            this.holder.binding.durationText.setVisibility(View.GONE);
            return;
        }

        // Truncated percentage: a position of 450 out of a duration of 1800 gives 25.
        double progressPercentage = (resume.getPosition().intValue() * 100.0) / resume.getDuration().intValue();
        this.holder.binding.progressBar.setVisibility(View.VISIBLE);
        this.holder.binding.progressBar.setProgress((int) progressPercentage);
        this.holder.binding.durationText.setText(PlaybackLauncher.formatDuration(com.facebook.appevents.f_2.a(resume, resume.getDuration().intValue()), true));
        this.holder.binding.durationText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
