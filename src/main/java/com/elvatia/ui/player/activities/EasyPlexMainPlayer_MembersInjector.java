/*
 * Fills EasyPlexMainPlayer in two stages. First injectMembers copies nine provider values into its
 * fields. Then injectPlayback builds the playback and ad objects directly with new, without any
 * provider. That second stage reads settingsManager, authManager and sharedPreferences back from
 * the instance, so it must run after the provider stage, which is the order injectMembers keeps.
 * Two providers share the type String, so the compiler does not check their relative order.
 */
package com.elvatia.ui.player.activities;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import adcues.AdCueTracker;
import adcues.AdMediaLoader;
import ads.AdRequestHelper;
import ads.AdsScheduler;
import adsconfig.AdsManager;
import adtracking.AdEventListener;
import api.MediaRepository;
import controllers.PrerollController;
import playbacksettings.PlaybackSpeedSelector;
import playerstate.PlayerCallbacks;
import playerstate.PlayerHolder;
import app.settings.AppSettings;
import managers.AuthManager;
import managers.DeviceManager;

/**
 * Injects the built-in player: the base's session, settings, preferences, view model factory,
 * licence key and auto-start value, and the player's preferences editor and repository.
 */
public final class EasyPlexMainPlayer_MembersInjector implements dagger.MembersInjector<EasyPlexMainPlayer> {
    private final Provider<AppSettings> settingsManagerProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * This provider has the same type as autoStartValueProvider. Swapping the two at a call site
     * still compiles and silently exchanges the values stored in checkKey and autoStartValue.
     */
    private final Provider<String> checkKeyProvider;
    private final Provider<String> autoStartValueProvider;
    private final Provider<SharedPreferences.Editor> prefsEditorProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;

    public EasyPlexMainPlayer_MembersInjector(Provider<AppSettings> settingsManagerProvider, Provider<AuthManager> authManagerProvider,
                                              Provider<DeviceManager> deviceManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<String> checkKeyProvider,
                                              Provider<String> autoStartValueProvider, Provider<SharedPreferences.Editor> prefsEditorProvider,
                                              Provider<MediaRepository> mediaRepositoryProvider) {
        this.settingsManagerProvider = settingsManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.checkKeyProvider = checkKeyProvider;
        this.autoStartValueProvider = autoStartValueProvider;
        this.prefsEditorProvider = prefsEditorProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static dagger.MembersInjector<EasyPlexMainPlayer> create(Provider<AppSettings> settingsManagerProvider, Provider<AuthManager> authManagerProvider,
                                                                    Provider<DeviceManager> deviceManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
                                                                    Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<String> checkKeyProvider,
                                                                    Provider<String> autoStartValueProvider, Provider<SharedPreferences.Editor> prefsEditorProvider,
                                                                    Provider<MediaRepository> mediaRepositoryProvider) {
        return new EasyPlexMainPlayer_MembersInjector(settingsManagerProvider, authManagerProvider, deviceManagerProvider,
                sharedPreferencesProvider, viewModelFactoryProvider, checkKeyProvider, autoStartValueProvider, prefsEditorProvider,
                mediaRepositoryProvider);
    }

    @Override
    public void injectMembers(EasyPlexMainPlayer instance) {
        instance.settingsManager = settingsManagerProvider.get();
        instance.authManager = authManagerProvider.get();
        instance.deviceManager = deviceManagerProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.checkKey = checkKeyProvider.get();
        instance.autoStartValue = autoStartValueProvider.get();
        instance.prefsEditor = prefsEditorProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        // This call must stay after the nine assignments above, because injectPlayback passes the
        // instance's settingsManager, authManager and sharedPreferences into the objects it
        // builds.
        injectPlayback(instance);
    }

    /**
     * The ad state machine's parts, new for each screen: the controller (pre-roll first), the
     * holder and callbacks it reads, the VAST request helper, the ad listener, the scheduler and
     * cue tracker, the ad media loader, the speed selector and the play counter.
     */
    static void injectPlayback(EasyPlexMainPlayer instance) {
        // These objects are created with new rather than taken from a provider, so each injected
        // player gets its own controller, holders and ad objects. This holds even when the
        // providers above hand out shared instances.
        PrerollController controller = new PrerollController();
        instance.playbackController = controller;
        instance.playbackHolder = new PlayerHolder();
        instance.playerViewHolder = new PlayerCallbacks();
        // The media loader is given the player activity itself.
        instance.mediaLoader = new AdMediaLoader(instance);
        AdsScheduler scheduler = new AdsScheduler(instance.settingsManager, instance.authManager);
        instance.adScheduler = scheduler;
        // The tracker is built around the same controller object that is stored in
        // playbackController, so the tracker and the screen hold one shared controller.
        AdCueTracker tracker = new AdCueTracker(controller);
        // The tracker receives the scheduler's two time lists once, right after the scheduler is
        // built from the injected settings and auth manager.
        tracker.setCues(scheduler.getAdCallTimes(), scheduler.getAdTimes());
        // The mediaLoaderFactory field ends up holding this cue tracker, not a separately built
        // factory.
        instance.mediaLoaderFactory = tracker;
        instance.adRequestHelper = new AdRequestHelper();
        instance.adListener = new AdEventListener();
        instance.speedSelector = new PlaybackSpeedSelector();
        // Built from the sharedPreferences value set in injectMembers. The result is written to
        // the adConfig field, which this stage assigns last.
        instance.adConfig = new AdsManager(instance.sharedPreferences);
    }
}
