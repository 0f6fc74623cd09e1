package catalog;

import app.episode.CarouselRowAdapter;
import app.ui.listeners.LoginStateHolder;

/** The home screen's row of a genre's titles (see CarouselRowAdapter). */
public class GenresListAdapter extends CarouselRowAdapter {

    public final LoginStateHolder loginStateHolder;

    public GenresListAdapter(LoginStateHolder loginStateHolder) {
        this.loginStateHolder = loginStateHolder;
    }
}
