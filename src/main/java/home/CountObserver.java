/*
 * LiveData observer with two roles chosen by type. Type 0 takes a list, stores it in the
 * fragment's navigation menu manager and shows its size on the header badge. Any other type takes
 * a count response and, when the count is zero or less, asks the login view model to load the
 * subscription and observes the result with a SubscriptionObserver.
 */
package home;

import account.CountResponse;

import androidx.lifecycle.Observer;

import java.util.List;

import navigation.NavigationMenuManager;

import app.callbacks.SubscriptionObserver;

public final class CountObserver implements Observer {

    public final int type;

    public final HomeFragment2 fragment;

    public CountObserver(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.fragment;
        switch (this.type) {
            case 0: {
                List list = (List) obj;
                NavigationMenuManager navigationMenuManager = homeFragment.navigationMenuManager;
                navigationMenuManager.items = list;
                navigationMenuManager.filteredItems = null;
                int size = list.size();
                if (size > 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE: three items show the badge "3", and an
                    // empty list removes the badge from the layout entirely.
                    homeFragment.binding.header.badge.setVisibility(0);
                    homeFragment.binding.header.badge.setText(String.valueOf(size));
                } else {
                    homeFragment.binding.header.badge.setVisibility(8);
                }
                return;
            }
            default: {
                CountResponse countResponse = (CountResponse) obj;
                int initFlag = HomeFragment2.initFlag;
                homeFragment.getClass();
                // The count is unboxed here, so a null count throws. A count of 0 triggers the
                // subscription load; a count of 1 does nothing.
                if (countResponse.getCount().intValue() <= 0) {
                    // The load is started before the observer is attached; LiveData still hands
                    // its latest value to a new observer once the activity is started, so an early
                    // result is not lost.
                    homeFragment.loginViewModel.loadSubscription();
                    // Earlier observers bound to the activity's lifecycle are removed, so one stays.
                    homeFragment.loginViewModel.subscriptionResult.removeObservers(homeFragment.requireActivity());
                    homeFragment.loginViewModel.subscriptionResult.observe(homeFragment.requireActivity(), new SubscriptionObserver(homeFragment, 2));
                }
                return;
            }
        }
    }
}
