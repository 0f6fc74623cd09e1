package zi;

import com.elvatia.data.model.settings.Settings;
import com.elvatia.ui.settings.SettingsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/**
 * Settings screen: the settings answer ("params") fetched when the screen opens is stored, so the
 * screen and the app read the current settings.
 */
public final class ParamsObserver implements Observer<Settings> {

    public final SettingsActivity activity;

    public ParamsObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Settings settings) {
        activity.appSettings.saveSettings(settings);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
