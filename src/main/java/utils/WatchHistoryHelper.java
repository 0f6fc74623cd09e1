package utils;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import api.MediaRepository;
import app.settings.AppSettings;
import config.ConfigProvider;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import prefs.ConfigRepository;

/**
 * Records a film the user started in the watch history (the continue-watching row): the film's
 * ids and images, its genre, this device, and the user or chosen profile it belongs to. The row
 * is written on the io scheduler.
 */
public final class WatchHistoryHelper {

    private WatchHistoryHelper() {
    }

    public static void saveHistory(Media media, ConfigProvider session, MediaRepository repository, String genreName,
                                   ConfigRepository preferences, AppSettings settings) {
        History history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(),
                media.getBackdropPath(), null);
        history.setType("0");
        history.setMediaId(media.getId());
        history.setGenreName(genreName);
        history.setDeviceId(session.getDevice().deviceId);
        history.setUserHistoryId(session.getUser().getId());
        if (settings.getSettings().getProfileSelection() == 1) {
            history.setProfileHistoryId(session.getProfile().getId());
            history.setProfileId(session.getProfile().id);
        }
        Completable.fromAction(() -> repository.addToHistory(history))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> { });
    }
}
