package com.criteo.publisher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elvatia.R;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.dialog.ClipboardActivity;
import app.episode.CarouselAdapter;

/**
 * The app's own merged lambda (not a Criteo class). Kind 3: the success consumer of a backend
 * request that posts the answer into the view model's LiveData it was built with. Kind 5: the
 * bookmarks list's share of the selected addresses. Kind 6: the Action that drops the featured
 * carousel's series (CarouselAdapter.currentSeries) from the local watchlist (home.DetailsClickListener).
 */
public final class c1_2 implements Consumer<Object>, Action {
    public final int a;
    public final Object b;

    public c1_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.a) {
            case 5: {
                // BrowserBookmarksActivity: the selected bookmarks' addresses, one per line, sent
                // as plain text through a chooser whose first choice copies them
                // (app.dialog.ClipboardActivity).
                Activity activity = (Activity) this.b;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "url");
                intent.putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", (List) value));
                Intent chooser = Intent.createChooser(intent, activity.getString(R.string.share_via));
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(intent).setClass(activity, ClipboardActivity.class)});
                activity.startActivity(chooser);
                return;
            }
            default:
                ((MutableLiveData) this.b).setValue(value);
                return;
        }
    }

    @Override
    public void run() {
        CarouselAdapter adapter = ((CarouselAdapter.SeriesDetailsHolder) this.b).adapter;
        adapter.mediaRepository.seriesDao.delete(adapter.currentSeries);
    }
}
