package com.elvatia.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** A download with its pieces, as one query result. */
public class InfoAndPieces {
    @Embedded
    public DownloadInfo info;

    @Relation(parentColumn = "id", entityColumn = "infoId")
    public List<DownloadPiece> pieces;
}
