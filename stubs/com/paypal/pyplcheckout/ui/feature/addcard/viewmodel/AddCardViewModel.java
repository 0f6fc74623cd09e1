// Stand-in for the AddCardViewModel of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of the add-card screen: whether it is open and the chosen country. */
public class AddCardViewModel extends ViewModel {
    public final MutableLiveData<Boolean> addCardOpen = new MutableLiveData<>(false);
    public final MutableLiveData<String> countryCode = new MutableLiveData<>();

    public void openAddCardFromNoFi() {
        addCardOpen.setValue(true);
    }

    public void updateCountryCode(String country) {
        countryCode.setValue(country);
    }
}
