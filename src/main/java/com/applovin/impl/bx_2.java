package com.applovin.impl;

import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;
import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own merged lambda (not an AppLovin class); kind picks the use. Kind 9 (a Function):
 * the download list's row mapper, a download's info and pieces to its list row (DownloadItem).
 * Kind 7 (a Consumer of errors): a failed read of the cached in-app-message campaigns is logged
 * (the campaigns are then fetched anew).
 */
public final class bx_2 implements Function<Object, Object>, Consumer<Throwable> {
    public final int kind;

    public bx_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object infoAndPieces) {
        return new DownloadItem((InfoAndPieces) infoAndPieces);
    }

    @Override
    public void accept(Throwable error) {
        Logging.c("Cache read error: " + error.getMessage());
    }
}
