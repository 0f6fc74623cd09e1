package app.profile;

import androidx.lifecycle.Observer;

import com.elvatia.data.local.entity.History;
import com.elvatia.ui.vallevo.ValleVoActivity;

import download.manager.SwitchObserver;

/**
 * A profile's history entry of a series (kind 1, the only one written: the series screen): the
 * position that profile saved for its episode fills the screen's resume bar.
 */
public final class ProfileHistoryObserver implements Observer<History> {
    public final int kind;
    public final Object target;
    public final History history;

    public ProfileHistoryObserver(int kind, Object target, History history) {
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
        int profileId = activity.appSettings.getSettings().getProfileSelection() == 1
                ? activity.authManager.getProfile().getId()
                : activity.authManager.getUser().getId();
        activity.mediaRepository.resumeDao.getResumeByProfile(Integer.parseInt(current.episodeId), profileId)
                .observe(activity, new SwitchObserver(1, activity, current));
    }
}
