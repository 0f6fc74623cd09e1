package app.downloads;

import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import events.DataListener;

/**
 * Fixes DataListener to InfoAndPieces, so implementers need not repeat the type argument.
 */
public interface InfoAndPiecesListener extends DataListener<InfoAndPieces> {
}
