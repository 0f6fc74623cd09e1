package app.ads;

import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;

import app.playback.actions.PlayerActionsController;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged consumer lambda. Kind 7: a loaded download (PlayerActionsController's load)
 * handed to the controller's listener.
 */
public final class DialogConfig implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public DialogConfig(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        ((PlayerActionsController.Listener) target).onDownloadLoaded((DownloadItem) item);
    }
}
