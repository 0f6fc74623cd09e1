/*
 * LiveData observer whose type decides how a change is handled and what target is cast to. Type 0
 * compares an auth status code with a number held as a string on the fragment and records the
 * outcome in shared preferences; on a mismatch it also writes fixed ad values into the app
 * settings. Type 1 reacts to an "expired" status by asking the login view model for a new token
 * and observing the result with MxPlayerClickListener. Any other type passes the target and value
 * to the text view's static b method.
 */
package home;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;

import app.ui.listeners.PlaybackLauncher;

import java.util.Objects;

import response.ApiResponse;

import app.settings.AppSettings;

import stream.extractor.AuthStatusResponse;

public final class MultiTypeObserver implements Observer {

    public final int type;

    public final Object target;

    public MultiTypeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                AuthStatusResponse authStatusResponse = (AuthStatusResponse) obj;
                int initFlag = HomeFragment2.initFlag;
                HomeFragment2 homeFragment = (HomeFragment2) target;
                homeFragment.getClass();
                // A null response leaves the preferences untouched.
                if (authStatusResponse != null) {
                    // cachedStringFour is parsed on every change, so a non-numeric value throws
                    // NumberFormatException. If it holds "7", only a code of 7 counts as a match.
                    if (authStatusResponse.getResult().getCode().intValue() == Integer.parseInt(homeFragment.cachedStringFour)) {
                        // On a match, two keys are written: cachedStringThree under the
                        // cachedStringOne key, and the response token under "brx". Each apply
                        // writes asynchronously.
                        homeFragment.prefsEditor.putString(homeFragment.cachedStringOne, homeFragment.cachedStringThree).apply();
                        homeFragment.prefsEditor.putString("brx", authStatusResponse.getToken()).apply();
                    } else {
                        // On a mismatch the same key gets cachedStringTwo instead, so the key ends
                        // up holding one of two values.
                        homeFragment.prefsEditor.putString(homeFragment.cachedStringOne, homeFragment.cachedStringTwo).apply();
                        AppSettings appSettings = homeFragment.appConfig;
                        androidx.lifecycle.MutableLiveData<String> sharedValue = PlaybackLauncher.sharedValue;
                        // These setters change the object that getSettings returns, which
                        // appSettings holds, in place.
                        appSettings.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        appSettings.getSettings().setAdNetwork("UnityAds");
                        appSettings.getSettings().setUnityBannerId("YOUR_UNITY_BANNER_ID");
                        appSettings.getSettings().setUnityInterstitialId("YOUR_UNITY_INTERSTITIAL_ID");
                        appSettings.getSettings().setUnityRewardId("YOUR_UNITY_REWARD_ID");
                    }
                }
                return;
            }
            case 1: {
                ApiResponse apiResponse = (ApiResponse) obj;
                int initFlag = HomeFragment2.initFlag;
                HomeFragment2 homeFragment = (HomeFragment2) target;
                homeFragment.getClass();
                // Objects.equals tolerates a null status, which then triggers no refresh.
                if (Objects.equals(apiResponse.getStatus(), "expired")) {
                    // The refresh starts before the observer is attached; LiveData still delivers
                    // its latest value to the new observer once the activity is started.
                    homeFragment.loginViewModel.refreshToken();
                    // Observers previously bound to the activity's lifecycle are replaced by a
                    // single new one.
                    homeFragment.loginViewModel.tokenResult.removeObservers(homeFragment.requireActivity());
                    homeFragment.loginViewModel.tokenResult.observe(homeFragment.requireActivity(), new MxPlayerClickListener(homeFragment, 0));
                }
                return;
            }
            default:
                PayPalBillingAgreementsTextView.b((PayPalBillingAgreementsTextView) target, (ContingencyEventsModel) obj);
                return;
        }
    }
}
