package com.elvatia.ui.downloadmanager.ui.main;

import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** A row of the download manager's list: a download with its pieces, as read from the database. */
public class DownloadItem extends InfoAndPieces {

    public DownloadItem(InfoAndPieces infoAndPieces) {
        info = infoAndPieces.info;
        pieces = infoAndPieces.pieces;
    }
}
