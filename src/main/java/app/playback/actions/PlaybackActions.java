package app.playback.actions;

import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;

/** The actions offered on a download row's popup menu. */
public final class PlaybackActions {

    private PlaybackActions() {
    }

    /** Receives the menu item the user chose for a download. */
    public interface ActionListener {
        void onActionSelected(int itemId, DownloadItem item);
    }
}
