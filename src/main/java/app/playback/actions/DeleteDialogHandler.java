package app.playback.actions;

import androidx.fragment.app.DialogFragment;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/**
 * The download manager's delete dialog ("delete_download_dialog", its delete_with_file box): the
 * download it asks about; app.callbacks.ObserverAdapter's accept takes the dialog's answer.
 */
public class DeleteDialogHandler {

    public DialogFragment dialog;
    public DownloadInfo pendingDownload;
    public DownloadActionHelper helper;
}
