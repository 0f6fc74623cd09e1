/*
 * Shows resume progress for a history item from an observed Resume record. The record counts only
 * when its user id and device id match the signed-in user and this device; any other record, or an
 * error, hides just the remaining-time text. onSubscribe and onComplete do nothing.
 */
package app.callbacks3;

import com.elvatia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import binding.HistoryItemBinding;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResumeWatchObserver implements Observer
{
	public final HistoryAdapter.MediaDetailsHolder holder;

	public ResumeWatchObserver(HistoryAdapter.MediaDetailsHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public final void onSubscribe(@NotNull Disposable result)
	{

	}

	@Override
	public final void onNext(@NotNull Object o)
	{
		Resume resume = (Resume)o;
		// Read before any null check, so a null record throws NullPointerException here.
		Integer position = resume.getPosition();
		HistoryAdapter.MediaDetailsHolder holder = this.holder;
		// A null position or a missing user id skips straight to hiding the time text.
		if (position != null && holder.outer.authManager.getUserInfo().getId() != null)
		{
			HistoryAdapter outer = holder.outer;
			if (outer.authManager.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(outer.context)))
			{
				// Example: position 45 of duration 90 gives 45 * 100.0 / 90 = 50.0, set as
				// progress 50. A zero duration produces Infinity or NaN, which the int cast turns
				// into Integer.MAX_VALUE or 0.
				double percent = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
				HistoryItemBinding view = holder.binding;
				view.resumeLayout.setVisibility(0);
				view.resumeProgressBar.setProgress((int)percent);
				view.timeRemainingText.setText(PlaybackLauncher.formatTime(com.facebook.appevents.f_2.a(resume, resume.getDuration().intValue()), true));
				return;
			}
		}
		// Only the time text is hidden here; the resume layout's visibility is untouched.
		holder.binding.timeRemainingText.setVisibility(8);
	}

	@Override
	public final void onComplete()
	{

	}

	@Override
	public final void onError(@NotNull Throwable e)
	{
		holder.binding.timeRemainingText.setVisibility(8);
	}
}
