/*
 * Carousel adapter for the home screen. It adds a login state holder and the app settings to
 * CarouselRowAdapter; the inherited context field is filled here.
 */
package adapters;

import android.content.Context;

import app.episode.CarouselRowAdapter;
import app.settings.AppSettings;
import app.ui.listeners.LoginStateHolder;

/** One of the home screen's twelve title carousels (carouselRow1..12; see CarouselRowAdapter). */
public class ClickDispatcher extends CarouselRowAdapter {

    public final LoginStateHolder loginStateHolder;
    public final AppSettings settingsManager;

    public ClickDispatcher(Context context, LoginStateHolder loginStateHolder, AppSettings settingsManager) {
        // context is a field inherited from CarouselRowAdapter, so the base class's code sees the
        // same context.
        this.context = context;
        this.loginStateHolder = loginStateHolder;
        this.settingsManager = settingsManager;
    }
}
