package app.playback.actions;

import download.callbacks.DownloadCallbacks;

/** The download manager's actions on its downloads (DeleteDialogHandler's). */
public class DownloadActionHelper {

    public DownloadCallbacks callbacks;
}
