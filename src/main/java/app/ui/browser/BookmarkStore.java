/*
 * Shows an edit form for the bookmark parcelled into its arguments and wires its save and delete
 * buttons. The form fields are filled only on first creation. A delete runs the bookmark DAO's
 * delete on the IO scheduler, and its outcome is delivered on the main thread to the two
 * callbacks. That subscription is held in disposables until the view is destroyed. sendResult
 * forwards an intent and result code to the host activity.
 */
package app.ui.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.google.android.exoplayer2.trackselection.d_2;

import java.util.Collections;

import app.callbacks.BookmarkDialogClickListener;
import app.callbacks.MultiCallback;
import app.dialog.ActivityResultHandler;
import databinding.FragmentEditBookmarkBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The bookmark editor (argument "bookmark"): name and address, save and delete. The outcome goes
 * to the host activity (an ActivityResultHandler) as an intent whose action names it.
 */
public class BookmarkStore extends Fragment {
    public FragmentEditBookmarkBinding binding;
    public EditBookmarkViewModel viewModel;
    /**
     * Holds the pending delete subscriptions so that onDestroyView can drop them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Use this factory so that onCreateView finds the bookmark under the "bookmark" key.
     * requireArguments throws if the fragment was made without arguments.
     */
    public static BookmarkStore newInstance(BrowserBookmark bookmark) {
        BookmarkStore fragment = new BookmarkStore();
        Bundle args = new Bundle();
        args.putParcelable("bookmark", bookmark);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(EditBookmarkViewModel.class);
        binding = FragmentEditBookmarkBinding.inflate(inflater, container);
        BrowserBookmark bookmark = requireArguments().getParcelable("bookmark");
        // A non-null savedInstanceState means the screen was recreated, so the restored field text
        // is kept instead of being overwritten with the stored values. A null bookmark leaves both
        // fields empty.
        if (bookmark != null && savedInstanceState == null) {
            binding.nameEdit.setText(bookmark.name);
            binding.urlEdit.setText(bookmark.url);
        }
        binding.saveButton.setOnClickListener(new BookmarkDialogClickListener(this, 2));
        // The lambda captures the bookmark from the arguments, so a delete targets the bookmark
        // the screen opened with, whatever is typed in the fields.
        binding.deleteButton.setOnClickListener(v -> deleteBookmark(bookmark));
        return binding.getRoot();
    }

    public void deleteBookmark(BrowserBookmark bookmark) {
        disposables.add(viewModel.repository.db.bookmarkDao().deleteBookmarks(Collections.singletonList(bookmark))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new d_2(this, bookmark), new MultiCallback(this, bookmark)));
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast fails unless the host
     * implements ActivityResultHandler.
     */
    public void sendResult(Intent intent, ActivityResultHandler.BookmarkResultCode code) {
        ((ActivityResultHandler) requireActivity()).handleResult(intent, code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending deletes, so their callbacks cannot reach the destroyed
        // binding. Unlike dispose, it leaves the container usable if a new view is created later.
        disposables.clear();
    }
}
