/*
 * Handles clicks for several screens. An action code fixed at construction picks the branch and
 * the type that owner is cast to. Code 0 clicks the player's action button again, and code 1 hands
 * owner and view to a static method on the owner's type. Every other code saves an edited
 * bookmark. It checks the name and URL fields, copies the bookmark from the fragment's arguments
 * with the new text, and writes it through the repository's DAO on an IO thread. The result comes
 * back on the main thread, and the fragment's disposables hold the subscription.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.bookmarks.BookmarkRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.core.Single;
import app.ui.browser.BookmarkSavedCallback;
import app.ui.browser.BookmarkStore;
import app.ui.browser.EditBookmarkViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.elvatia.R;
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.Collections;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Owner and action are set once. Action must match the runtime type of owner, or the cast in
 * onClick throws ClassCastException.
 */
public final class BookmarkDialogClickListener implements View.OnClickListener {

    public final int action;
    public final Object owner;

    public BookmarkDialogClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object fragment = this.owner;
        switch (this.action) {
            case 0:
                int defaultFlag = EasyPlexMainPlayer.defaultFlag;
                ((EasyPlexMainPlayer) fragment).binding.actionButton.performClick();
                return;
            case 1:
                DialogMaker.o((DialogMaker) fragment, view);
                return;
            default:
                // Every action other than 0 or 1, negatives included, lands here, so owner must be
                // a BookmarkStore.
                BookmarkStore bookmarkFragment = (BookmarkStore) fragment;
                // Both fields are checked even when the name already failed, so each layout shows
                // its own error in one click. valid ends true only when neither field is empty.
                boolean valid = false;
                if (TextUtils.isEmpty(bookmarkFragment.binding.nameEdit.getText())) {
                    bookmarkFragment.binding.nameLayout.setErrorEnabled(true);
                    bookmarkFragment.binding.nameLayout.setError(bookmarkFragment.getString(R.string.browser_bookmark_error_empty_name));
                    // If the URL is also empty, the later requestFocus on the URL layout wins, so
                    // focus ends on the URL field.
                    bookmarkFragment.binding.nameLayout.requestFocus();
                } else {
                    bookmarkFragment.binding.nameLayout.setErrorEnabled(false);
                    // Disabling and clearing the error removes a message left over from an earlier
                    // failed click.
                    bookmarkFragment.binding.nameLayout.setError((CharSequence) null);
                    valid = true;
                }
                if (TextUtils.isEmpty(bookmarkFragment.binding.urlEdit.getText())) {
                    bookmarkFragment.binding.urlLayout.setErrorEnabled(true);
                    bookmarkFragment.binding.urlLayout.setError(bookmarkFragment.getString(R.string.browser_bookmark_error_empty_url));
                    bookmarkFragment.binding.urlLayout.requestFocus();
                    valid = false;
                } else {
                    // The &= true leaves valid as the name check set it, so an empty name still
                    // blocks the save.
                    valid &= true;
                    bookmarkFragment.binding.urlLayout.setErrorEnabled(false);
                    bookmarkFragment.binding.urlLayout.setError((CharSequence) null);
                }
                if (valid) {
                    // The original bookmark is read from the fragment arguments under the key
                    // bookmark. When it is absent, a valid click writes nothing.
                    BrowserBookmark bookmark = bookmarkFragment.getArguments().getParcelable("bookmark");
                    if (bookmark != null) {
                        // A new object is filled from the original, so the original keeps its old
                        // URL for the comparison and the deletion below. dateAdded carries over as
                        // is.
                        BrowserBookmark build = new BrowserBookmark();
                        build.url = bookmark.url;
                        build.name = bookmark.name;
                        build.dateAdded = bookmark.dateAdded;
                        Editable text = bookmarkFragment.binding.nameEdit.getText();
                        // getText may return null. In that case the name copied from the original
                        // is kept.
                        if (text != null) {
                            build.name = text.toString();
                        }
                        Editable text2 = bookmarkFragment.binding.urlEdit.getText();
                        if (text2 != null) {
                            build.url = text2.toString();
                        }
                        EditBookmarkViewModel viewModel = bookmarkFragment.viewModel;
                        // The URL decides the write. Editing only the name keeps sameUrl true and
                        // updates the row in place. Changing the URL deletes the original bookmark
                        // first and maps that delete's result. bookmark.url must be non-null here
                        // or equals throws.
                        boolean sameUrl = bookmark.url.equals(build.url);
                        BookmarkRepository repository = viewModel.repository;
                        Completable task;
                        if (!sameUrl) {
                            List list = Collections.singletonList(bookmark);
                            Single deleteTask = repository.db.bookmarkDao().deleteBookmarks(list);
                            com.google.firebase.remoteconfig.internal.f_2 addMapper = new com.google.firebase.remoteconfig.internal.f_2(viewModel, build);
                            Single mapped = deleteTask.map(addMapper);
                            // ignoreElement drops the Single's value, so both branches give a
                            // Completable that the code below subscribes to in the same way.
                            task = mapped.ignoreElement();
                        } else {
                            Single updateTask = repository.db.bookmarkDao().updateBookmark(build);
                            task = updateTask.ignoreElement();
                        }
                        // The database work is subscribed on the IO scheduler. The callbacks,
                        // which are built with the fragment, are observed on the main thread.
                        Completable subscribed = task.subscribeOn(Schedulers.io());
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        Completable observed = subscribed.observeOn(mainScheduler);
                        BookmarkSavedCallback savedCallback = new BookmarkSavedCallback(bookmarkFragment, build);
                        com.amazon.aps.ads.c_2 failureCallback = new com.amazon.aps.ads.c_2(bookmarkFragment, build);
                        // CallbackCompletableObserver takes the error consumer first and the
                        // completion action second, so savedCallback runs only when the write
                        // completes.
                        CallbackCompletableObserver observer = new CallbackCompletableObserver(failureCallback, savedCallback);
                        observed.subscribe(observer);
                        // The observer is also a Disposable. Holding it in the fragment's
                        // disposables lets the fragment cancel a write that is still running when
                        // it clears them.
                        bookmarkFragment.disposables.add(observer);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
