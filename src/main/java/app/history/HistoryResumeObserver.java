package app.history;

import androidx.lifecycle.Observer;

import com.elvatia.data.local.entity.History;
import com.elvatia.ui.vallevo.ValleVoActivity;

import download.manager.SwitchObserver;

/**
 * The main account's history entry of a series (kind 1, the only one written: the series
 * screen): the saved position of its episode fills the screen's resume bar.
 */
public final class HistoryResumeObserver implements Observer<History> {
    public final int kind;
    public final Object target;
    public final History history;

    public HistoryResumeObserver(int kind, Object target, History history) {
        this.kind = kind;
        this.target = target;
        this.history = history;
    }

    @Override
    public void onChanged(History entry) {
        ValleVoActivity activity = (ValleVoActivity) target;
        History current = entry != null ? entry : history;
        if (current.episodeId == null) {
            activity.onResumeLoaded(current, null);
            return;
        }
        activity.mediaRepository.resumeDao.getResume(Integer.parseInt(current.episodeId))
                .observe(activity, new SwitchObserver(1, activity, current));
    }
}
