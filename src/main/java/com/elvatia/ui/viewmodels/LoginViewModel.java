package com.elvatia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.model.auth.UserAuthInfo;

import javax.inject.Inject;

import api.MediaRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import models.StatusResponse;
import timber.log.Timber;

/**
 * The account's view model: login, logout, the signed-in user and the subscription status, all
 * through the backend (MediaRepository's API). Each load posts its answer to its LiveData.
 */
public class LoginViewModel extends ViewModel {

    public final MediaRepository authRepository;
    /** The same repository under the name the payment screens use (savePayment). */
    public final MediaRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<UserAuthInfo> logoutLiveData = new MutableLiveData<>();
    /** The subscription's status ("active", "expired", "none"). */
    public final MutableLiveData<StatusResponse> userProfileLiveData = new MutableLiveData<>();
    /** The account read again after an expired subscription. */
    public final MutableLiveData<UserAuthInfo> tokenResult = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> stripeCustomerLiveData = new MutableLiveData<>();
    /** The account's active Stripe subscriptions (their count). */
    public final MutableLiveData<account.CountResponse> stripeSubscriptionLiveData = new MutableLiveData<>();
    public final MutableLiveData<StatusResponse> favoriteStatus = new MutableLiveData<>();

    @Inject
    public LoginViewModel(MediaRepository authRepository) {
        this.authRepository = authRepository;
        this.repository = authRepository;
    }

    public void requestLogout() {
        load(authRepository.apiService.logout(), logoutLiveData);
    }

    public void loadUserProfile() {
        load(authRepository.apiService.getSubscriptionStatus(), userProfileLiveData);
    }

    public void refreshToken() {
        load(authRepository.apiService.getUserInfo(), tokenResult);
    }

    /** The Stripe customer is the account as the backend knows it. */
    public void loadStripeCustomer() {
        load(authRepository.apiService.getUserAuthInfo(), stripeCustomerLiveData);
    }

    public void loadStripeSubscription() {
        load(authRepository.apiService.getStripeSubscriptionCount(), stripeSubscriptionLiveData);
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        compositeDisposable.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, error -> Timber.e(error)));
    }

    /** The home drawer's payment check of a premium account: its PayPal or Stripe subscription. */
    public final MutableLiveData<UserAuthInfo> paypalStatus = new MutableLiveData<>();
    public final MutableLiveData<account.CountResponse> stripeStatus = new MutableLiveData<>();

    public void loadPaypalStatus() {
        load(authRepository.apiService.getPaypalSubscription(), paypalStatus);
    }

    public void loadStripeStatus() {
        load(authRepository.apiService.getStripeSubscriptionCount(), stripeStatus);
    }

    /**
     * The home drawer's Stripe check also asks for the Stripe customer (the account as the backend
     * knows it), as the settings screen does before its Stripe status.
     */
    public void loadStripeKey() {
        loadStripeCustomer();
    }

    /**
     * The account read again when the home drawer finds no active subscription left (count 0): the
     * same request and LiveData as refreshToken/tokenResult, whose answer ends the session there.
     */
    public final MutableLiveData<UserAuthInfo> subscriptionResult = tokenResult;

    public void loadSubscription() {
        refreshToken();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
