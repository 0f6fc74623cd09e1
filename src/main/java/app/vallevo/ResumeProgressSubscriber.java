/*
 * RxJava observer that shows resume progress for an episode row. Each emitted Resume shows the
 * layout, bar and remaining time only when its tmdb matches the episode id, it has a position and
 * it came from this device. A record that does not match resets the bar to 0 and hides the bar and
 * the time, leaving the surrounding layout unchanged. An error hides the layout, while subscribe
 * and complete do nothing.
 */
package app.vallevo;

import android.view.View;

import app.player.binding.ResumeBinding;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.data.model.media.Resume;
import app.model.Episode;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResumeProgressSubscriber implements Observer {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeProgressSubscriber(CommentsFragment.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        boolean showProgress;
        Resume resume = (Resume) t;
        // Any one failing check hides the progress. The null checks run first, so the equals calls
        // never receive a null tmdb.
        if (resume.getTmdb() == null || resume.getResumePosition() == null || !resume.getTmdb().equals(String.valueOf(this.episode.getId())) || !PlaybackLauncher.getDeviceId(this.holder.fragment.context).equals(resume.getDeviceId())) {
            showProgress = false;
        } else {
            showProgress = true;
        }
        if (showProgress) {
            // Example: position 900 of duration 2700 gives 33.3, and the bar shows 33.
            double currentPos = (double) ((((double) resume.getResumePosition().intValue()) * 100.0d) / ((double) resume.getMovieDuration().intValue()));
            ResumeBinding binding = this.holder.binding;
            binding.resumeProgressLayout.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setVisibility(View.VISIBLE);
            binding.timeRemaining.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setProgress((int) currentPos);
            binding.timeRemaining.setText(PlaybackLauncher.formatTime(com.facebook.appevents.f_2.a(resume, resume.getMovieDuration().intValue()), true));
            return;
        }
        // Unlike the error path, this one does not change the layout's visibility.
        this.holder.binding.resumeProgressBar.setProgress(0);
        ResumeBinding binding2 = this.holder.binding;
        binding2.resumeProgressBar.setVisibility(View.GONE);
        binding2.timeRemaining.setVisibility(View.GONE);
    }

    @Override
    public void onError(@NotNull Throwable e2) {
        this.holder.binding.resumeProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
