/*
 * Holds the progress row of one piece. A piece is identified by its index together with the id of
 * its download, so an index can repeat across downloads but not within one.
 */
package com.elvatia.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.UUID;

/**
 * One piece (byte range) of a download, fetched on its own connection. Removed with its
 * DownloadInfo.
 */
@Entity(primaryKeys = {"pieceIndex", "infoId"},
        indices = {@Index(value = "infoId")},
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id", childColumns = "infoId",
                onDelete = ForeignKey.CASCADE))
public class DownloadPiece {
    @ColumnInfo(name = "pieceIndex")
    public int index;
    @NonNull
    public UUID infoId;
    public long size;
    // Starts at 0, the Java default, because the constructor sets only infoId, index and size.
    public long curBytes;
    // Starts at 190, the same pending code that DownloadInfo uses.
    public int statusCode = 190;
    public String statusMsg;

    public DownloadPiece(@NonNull UUID infoId, int index, long size) {
        this.infoId = infoId;
        this.index = index;
        this.size = size;
    }
}
