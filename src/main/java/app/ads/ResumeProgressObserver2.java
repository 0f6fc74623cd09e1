/*
 * RxJava observer that shows or hides the resume progress on an episode list item. Each emitted
 * Resume is checked against the item's episode id and this device's id. A match fills the progress
 * bar and the remaining-time text, and any mismatch resets and hides both. Completion, errors and
 * subscription are ignored.
 */
package app.ads;

import android.view.View;

import app.player.binding.EpisodeItemBinding;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.data.model.media.Resume;
import app.model.Episode;
import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResumeProgressObserver2 implements Observer {
    public final EpisodeAdsAdapter.ViewHolder holder;
    public final Episode item;
    public ResumeProgressObserver2(EpisodeAdsAdapter.ViewHolder adapterHolder, Episode episodeItem) {
        this.holder = adapterHolder;
        this.item = episodeItem;
    }
    @Override
    public final void onNext(@NotNull Object obj) {
        // The emission is cast to Resume, so any other type fails with ClassCastException.
        final Resume resume = (Resume) obj;
        // Only show progress when the resume entry belongs to this episode and this device
        final boolean resumeExists = resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(item.getId())) &&
                PlaybackLauncher.getDeviceId(holder.owner.context)
                .equals(resume.getDeviceId());

        if (resumeExists) {
            // Percent watched, truncated by the int cast: a position of 300 with a duration of
            // 1200 gives 25.0 and progress 25. A zero duration gives Infinity, which becomes
            // Integer.MAX_VALUE, or NaN when the position is also 0, which becomes 0.
            final double percentage = resume.getResumePosition() * 100.0 / resume.getDuration();
            final EpisodeItemBinding binding = holder.binding;
            binding.resumeProgressBar.setVisibility(View.VISIBLE);
            binding.timeRemaining.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setProgress((int) percentage);
            // The remaining-time text comes from f_2.a on the resume and its whole duration,
            // formatted by formatDuration.
            binding.timeRemaining.setText(PlaybackLauncher.formatDuration(com.facebook.appevents.f_2
                    .a(resume, resume.getDuration().intValue()), true));
        } else {
            // Resetting to 0 before hiding clears progress that a reused holder may still show
            // from an earlier item.
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemaining.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
