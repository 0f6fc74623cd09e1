package catalog;

import app.episode.MediaRowAdapter;
import app.ui.listeners.LoginStateHolder;

/** The home screen's row of a genre's titles (see MediaRowAdapter). */
public class GenresListAdapter extends MediaRowAdapter {

    public final LoginStateHolder loginStateHolder;

    public GenresListAdapter(LoginStateHolder loginStateHolder) {
        this.loginStateHolder = loginStateHolder;
    }
}
