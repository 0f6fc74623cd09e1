package com.google.android.exoplayer2.trackselection;

import android.content.Intent;

import app.ui.browser.BookmarkStore;

import callbacks.ResultCallbackInterface;

import com.google.android.exoplayer2.source.TrackGroup;
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialog.ActivityResultHandler;

import io.sentry.g0_2;
import io.sentry.m0_2;
import io.sentry.z1_2;
import io.sentry.z3_2;

import java.util.List;

/**
 * Holds two untyped values whose meaning depends on the method called. Each method casts them to
 * its own types, so a pair built for one method throws ClassCastException in the others.
 */
public final class d_2 implements DefaultTrackSelector.TrackInfo.Factory, ResultCallbackInterface, z1_2.c_2 {
    public final Object b;
    public final Object c;

    public d_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final void a(m0_2 observed) {
        z3_2 target = (z3_2) this.b;
        // Reference equality: only the very instance stored in b triggers the call.
        if (observed == target) {
            ((g0_2) this.c).g();
        }
    }

    @Override
    public final void accept(Object value) {
        BookmarkStore bookmarkStore = (BookmarkStore) this.b;
        Intent intent = new Intent("result_action_delete_bookmark");
        intent.putExtra("bookmark", (BrowserBookmark) this.c);
        bookmarkStore.sendResult(intent, ActivityResultHandler.BookmarkResultCode.OK);
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.b, (int[]) this.c, rendererIndex, trackGroup, formatSupports);
    }
}
