/*
 * Watches a Resume record for a history item. It reveals the progress row, bar and remaining time
 * only for a record saved by the current user on this device. Otherwise, and on error, it hides
 * just the remaining-time text. onSubscribe and onComplete do nothing.
 */
package app.callbacks3;

import com.elvatia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import binding.HistoryItemBinding;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResumeUpdateObserver implements Observer
{
	public final HistoryAdapter.MediaDetailsHolder holder;

	public ResumeUpdateObserver(HistoryAdapter.MediaDetailsHolder holder)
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
		// The position is read before any check, so a null record throws NullPointerException
		// here.
		Integer position = resume.getPosition();
		HistoryAdapter.MediaDetailsHolder holder = this.holder;
		if (position != null && holder.outer.authManager.getUserInfo().getId() != null)
		{
			HistoryAdapter outer = holder.outer;
			// The user id and the device id must both match the signed-in user and this device; a
			// record from another device is treated like no record.
			if (outer.authManager.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(outer.context)))
			{
				// Example: position 600 of duration 2400 gives 600 * 100.0 / 2400 = 25.0, set as
				// progress 25. The double math avoids int overflow, but a zero duration yields
				// Infinity or NaN.
				double percent = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
				HistoryItemBinding view = holder.binding;
				view.resumeLayout.setVisibility(0);
				view.resumeProgressBar.setProgress((int)percent);
				view.timeRemainingText.setText(PlaybackLauncher.formatTime(com.facebook.appevents.f_2.a(resume, resume.getDuration().intValue()), true));
				return;
			}
		}
		// Only the time text is hidden; resumeLayout is left as it was.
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
