/*
 * Bridges the RxJava auth result into LiveData. onNext stores the user id in the fragment's view
 * model. A switchMap over that id, using a SearchSwitchFunction keyed "animes", is then observed
 * for the fragment's view lifecycle by a c_2 instance built with this listener and 4.
 */
package ui.browse;

import androidx.lifecycle.Transformations;

import com.elvatia.data.model.auth.UserAuthInfo;

import api.SearchSwitchFunction;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the user auth result. On success it wires the anime list to that user's id. On error it
 * shows the empty view; the other callbacks are ignored.
 */
public final class AnimesAuthListener implements Observer {
    public final AnimesFragment fragment;

    public AnimesAuthListener(AnimesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object obj) {
        AnimesFragment animesFragment = fragment;
        // The adapter is attached before any search result arrives, on both the success and the
        // error path.
        animesFragment.binding.recyclerView.setAdapter(animesFragment.adapter);

        // The numeric id is stored in its String form. setValue throws off the main thread, so
        // onNext has to be delivered on the main thread.
        animesFragment.viewModel.userId.setValue(String.valueOf(((UserAuthInfo)obj).getId()));

        // Each onNext builds and observes a new switchMap, so repeated results add further
        // observers to the same userId.
        Transformations.switchMap(animesFragment.viewModel.userId, new SearchSwitchFunction(animesFragment.viewModel, "animes"))
                .observe(animesFragment.getViewLifecycleOwner(),
                        new com.paypal.android.platform.authsdk.authcommon.ui.webview.c_2(this,4));
        animesFragment.binding.recyclerView.setEmptyView(animesFragment.binding.emptyView);
    }

@Override
public void onSubscribe(@NotNull Disposable disposable) {
}

@Override
public void onError(@NotNull Throwable th) {
    AnimesFragment animesFragment = fragment;
    animesFragment.binding.recyclerView.setAdapter(animesFragment.adapter);
    animesFragment.binding.recyclerView.setEmptyView(animesFragment.binding.emptyView);
}

@Override
public void onComplete() {
    }
}
