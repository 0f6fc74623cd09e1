/*
 * Watches a Resume record for a history item. It shows the watch-progress row only when the record
 * belongs to the signed-in user on this device. In every other case, including errors, it hides
 * the remaining-time text. onSubscribe and onComplete do nothing.
 */
package app.callbacks3;

import com.elvatia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import binding.HistoryItemBinding;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResumeProgressObserver implements Observer
{
	public final HistoryAdapter.MediaDetailsHolder holder;

	public ResumeProgressObserver(HistoryAdapter.MediaDetailsHolder holder)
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
		HistoryAdapter.MediaDetailsHolder holder = this.holder;
		// A null record is rejected first, then a null position and a missing user id, before any
		// of them is dereferenced.
		if (resume != null && resume.getPosition() != null && holder.outer.authManager.getUserInfo().getId() != null)
		{
			HistoryAdapter outer = holder.outer;
			// Progress is shown only when both the user id and the device id of the record match
			// the current user and this device.
			if (outer.authManager.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(outer.context)))
			{
				// Percent watched in double arithmetic: position 1800 of duration 3600 gives 1800
				// * 100.0 / 3600 = 50.0, set as progress 50. A zero duration gives Infinity or
				// NaN, which the cast turns into Integer.MAX_VALUE or 0.
				double percent = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
				HistoryItemBinding view = holder.binding;
				view.resumeLayout.setVisibility(0);
				view.resumeProgressBar.setProgress((int)percent);
				view.timeRemainingText.setText(PlaybackLauncher.formatTime(com.facebook.appevents.f_2.a(resume, resume.getDuration().intValue()), true));
				return;
			}
		}
		// Only the time text is hidden; resumeLayout keeps whatever visibility it already had.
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
