package app.vallevo;

import com.elvatia.ui.vallevo.ValleVoActivity;

/**
 * The series screen as the owner of a comments reload (app.listeners.ChangeObserver, mode other
 * than 0): the reloaded comments go into the screen's comments adapter.
 */
public final class SerieCommentsCallback {
    public final ValleVoActivity activity;

    public SerieCommentsCallback(ValleVoActivity activity) {
        this.activity = activity;
    }
}
