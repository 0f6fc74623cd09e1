package com.applovin.impl;

import com.elvatia.data.local.entity.Animes;
import com.elvatia.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own merged lambda (not an AppLovin class); kind selects what it does. Kind 1: adds the
 * anime to the local watchlist (the animes table) through the view model's DAO, the counterpart of
 * ReactiveAction kind 0 (run on the io scheduler by app.callbacks.MultiActionClickListener).
 */
public final class w10 implements Action, Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public w10(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                Animes animes = (Animes) payload;
                Timber.i("Adding %s to database", animes.getName());
                ((AnimeViewModel) target).mediaLoader.animeDao.save(animes);
                break;
            }
        }
    }

    /**
     * Kind 3: BrowserBookmarksActivity's delete answer (the number of rows deleted). The list
     * follows the bookmark table, so the deleted rows leave it by themselves; the count is logged.
     */
    @Override
    public void accept(Object deleted) {
        Timber.d("Deleted %s of %d bookmarks", deleted, ((java.util.List) payload).size());
    }
}
