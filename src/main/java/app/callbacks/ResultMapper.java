package app.callbacks;

import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;
import java.util.NoSuchElementException;

import app.playback.actions.PlayerActionsController;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own merged mapper lambda. Kind 4: of the downloads read for a PlayerActionsController,
 * its own download as a list row (DownloadItem); a download no longer in the table fails the load.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public ResultMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object downloads) {
        PlayerActionsController controller = (PlayerActionsController) target;
        for (InfoAndPieces item : (List<InfoAndPieces>) downloads) {
            if (item.info.id.equals(controller.downloadId)) {
                return new DownloadItem(item);
            }
        }
        throw new NoSuchElementException("No download " + controller.downloadId);
    }
}
