/*
 * Rx observer that puts each emitted list into the fragment's CollectionsAdapter, sets the
 * fragment's activity as its context and redraws the whole list. Errors and completion are
 * ignored, so a failed load leaves the earlier items on screen.
 */
package home;

import androidx.fragment.app.FragmentActivity;

import app.collections.CollectionsAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

public final class ListObserver implements Observer {

    public final HomeFragment2 fragment;

    public ListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        // Each emission replaces the adapter's items and does not append to them.
        List list = (List) o;
        HomeFragment2 homeFragment = this.fragment;
        CollectionsAdapter collectionsAdapter = homeFragment.sectionPresenter;
        FragmentActivity activity = homeFragment.requireActivity();
        collectionsAdapter.items = list;
        collectionsAdapter.context = activity;
        collectionsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
