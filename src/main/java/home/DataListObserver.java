/*
 * RxJava observer that puts each emitted list into the HomeFragment2's LanguagesAdapter, along
 * with the fragment's activity as context, and then refreshes the whole adapter. Errors,
 * subscription and completion are ignored, so a failed load leaves the adapter's earlier list in
 * place.
 */
package home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ui.languages.LanguagesAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DataListObserver implements Observer {
    public final HomeFragment2 owner;

    public DataListObserver(HomeFragment2 homeFragment2) {
        this.owner = homeFragment2;
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onError(@NotNull Throwable th) {
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onNext(Object obj) {
        List list = (List) obj;
        LanguagesAdapter languagesAdapter = this.owner.rowProvider;
        // requireActivity throws IllegalStateException if the fragment is detached when an item
        // arrives.
        FragmentActivity activity = this.owner.requireActivity();
        languagesAdapter.languageList = list;
        languagesAdapter.context = activity;
        languagesAdapter.notifyDataSetChanged();
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onComplete() {
    }
}
