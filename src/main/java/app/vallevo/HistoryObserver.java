/*
 * Keeps the media screen's resume panel in step with the latest History entry. A null entry hides
 * the panel. Otherwise the title is shown, and progress for a series is loaded from the local
 * database through LiveData when the local-history setting is 1, or fetched from the API through
 * RxJava when it is not. The current LiveData source and its observer are stored so each new
 * emission detaches the previous pair before attaching the next one, so only one observer is ever
 * active. The resume play button is rewired on every non-null entry.
 */
package app.vallevo;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.collections.CollectionClickListener;
import app.history.HistoryResumeObserver;
import app.profile.ProfileHistoryObserver;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class HistoryObserver implements Observer {

    public final ValleVoActivity activity;
    public final Media media;

    /**
     * LiveData observed for local progress and its observer below; both are null until the first
     * local lookup and are replaced together.
     */
    private LiveData resumeSource;
    private Observer resumeObserver;

    public HistoryObserver(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object data) {
        History hist = (History) data;
        final ValleVoActivity ctx = activity;
        if (hist == null) {
            ctx.binding.resumeLayout.setVisibility(View.GONE);
            return;
        }

        ctx.binding.resumeLayout.setVisibility(View.VISIBLE);
        ctx.binding.resumeTitle.setText(hist.getTitle());
        boolean useLocalDb = ctx.appSettings.getSettings().getLocalHistory() == 1;
        // serieId must be present because it is parsed as an integer; a non-numeric value would
        // throw NumberFormatException.
        if (useLocalDb && hist.serieId != null) {
            // No profile chosen (nothing stored, e.g. signed out) is the main account, as SessionStore reads it.
            if (resumeSource != null) {
                resumeSource.removeObserver(resumeObserver);
            }
            if (ctx.sharedPreferences.getBoolean("main_account", true)) {
                resumeSource = ctx.mediaRepository.historySource.getHistory(Integer.parseInt(hist.serieId));
                resumeObserver = new HistoryResumeObserver(1, ctx, hist);
            } else {
                // Profile selection 1 reads progress for the chosen profile's id; any other value
                // uses the signed-in user's id.
                int selectedId = ctx.appSettings.getSettings().getProfileSelection() == 1
                        ? ctx.authManager.getProfile().getId()
                        : ctx.authManager.getUser().getId();
                resumeSource = ctx.mediaRepository.historySource.getProfileHistory(Integer.parseInt(hist.serieId), selectedId);
                resumeObserver = new ProfileHistoryObserver(1, ctx, hist);
            }
            // Bound to the activity's lifecycle, so LiveData stops delivering when the activity is
            // destroyed.
            resumeSource.observe(ctx, resumeObserver);
        } else {
            // The request runs on the io scheduler, and HistoryMediaObserver receives the result
            // on the main thread, where it can touch views.
            ctx.mediaRepository.apiService.fetchHistory(String.valueOf(hist.serieId), ctx.appSettings.getSettings().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HistoryMediaObserver(ctx, hist));
        }

        // Set on every non-null emission, so the button always resumes the most recent History
        // entry.
        ctx.binding.resumePlay.setOnClickListener(new CollectionClickListener(1, hist, ctx, media));
    }
}
