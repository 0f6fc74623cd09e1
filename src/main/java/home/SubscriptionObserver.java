package home;

import android.view.View;

import app.plans.PlansResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/**
 * The home screen's plans request: the drawer's plans button is offered only when the backend has
 * plans and the user is signed in (setupHomeContent hides it for a guest).
 */
public final class SubscriptionObserver implements Observer<PlansResponse> {
    public final HomeFragment2 fragment;

    public SubscriptionObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PlansResponse response) {
        boolean hasPlans = response.getPlans() != null && !response.getPlans().isEmpty();
        boolean signedIn = fragment.adConfig.getToken().getAccessToken() != null;
        fragment.drawerHeaderBinding.plansButton.setVisibility(hasPlans && signedIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
