/*
 * Bridges the RxJava auth result into LiveData for the streaming list, in the same way as
 * AnimesAuthListener but keyed "streaming". onNext stores the user id in the view model. It then
 * observes a switchMap over that id for the fragment's view lifecycle, passing results to a c_2
 * instance built with this listener and 3.
 */
package ui.browse;

import androidx.lifecycle.Transformations;

import com.elvatia.data.model.auth.UserAuthInfo;

import api.SearchSwitchFunction;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the user auth result. On success it wires the streaming list to that user's id. On error
 * it shows the empty view; the other callbacks are ignored.
 */
public final class StreamingAuthListener implements Observer {

    public final StreamingFragment fragment;

    public StreamingAuthListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object obj) {
        StreamingFragment fragment = this.fragment;
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        // The id is stored in its decimal String form. setValue throws off the main thread, so the
        // auth result must be delivered there.
        fragment.viewModel.userId.setValue(String.valueOf(((UserAuthInfo)obj).getId()));

        // Each onNext creates a new switchMap and observer, all tied to the fragment's view
        // lifecycle owner.
        Transformations.switchMap(fragment.viewModel.userId, new SearchSwitchFunction(fragment.viewModel, "streaming"))
                .observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(this,3));
        fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);



    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {



    }

    @Override
    public void onError(@NotNull Throwable th) {
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
    }

    @Override
    public void onComplete() {    }
}
