package com.applovin.impl;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own merged mapper lambda (not an AppLovin class). Kind 10: a finished download's row,
 * read back for its checksum check, handed on as the row to check (a read that found no row
 * fails the check's Single).
 */
public final class rw_2 implements Function<Object, Object> {
    public final int kind;

    public rw_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object info) {
        return (DownloadInfo) info;
    }
}
