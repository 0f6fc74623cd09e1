/*
 * Receives Observer updates and routes each value to one of four screens by the int given at
 * construction. Branch 1 wires three action buttons to listeners that capture the delivered
 * result, then swaps the loading indicator for the content. Branch 2 shows a reversed copy of a
 * history list and builds a section title from the active account's name. The other branches pass
 * the value to a cart view or to a details adapter, and each branch casts the value without
 * checking its type.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.elvatia.R;
import com.elvatia.ui.casts.CastDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;

import app.callbacks3.HistoryAdapter;
import cast.CastClickListener;
import cast.CastItemClickListener;
import home.HomeFragment2;
import app.ui.listeners.ActionClickListener;
import app.results.ItemsResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class u_2 implements Observer {
    public final int b;
    public final Object c;

    public u_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The index chosen at construction selects which screen consumes the value.
        switch (this.b) {
            case 0:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) this.c, (Boolean) obj);
                return;
            case 1:
                final ItemsResult itemsResult = (ItemsResult) obj;
                final CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.c;
                // New listeners are built on each delivery, so every update replaces the click
                // handlers with ones bound to the latest result.
                castDetailsActivity.binding.primaryAction.setOnClickListener(new CastClickListener(0, castDetailsActivity, itemsResult));
                castDetailsActivity.binding.secondaryAction.setOnClickListener(new ActionClickListener(1, castDetailsActivity, itemsResult));
                castDetailsActivity.binding.moreAction.setOnClickListener(new CastItemClickListener(castDetailsActivity, itemsResult));
                // 8 is View.GONE and 0 is View.VISIBLE, so the spinner is hidden only after all
                // three buttons have handlers.
                castDetailsActivity.binding.loadingIndicator.setVisibility(8);
                castDetailsActivity.binding.contentContainer.setVisibility(0);
                return;
            case 2:
                // Copying first keeps the caller's list from being reordered in place.
                List list = new ArrayList((List) obj);
                int i = HomeFragment2.adShowCount;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.c;
                // Reverses a copy of the delivered list; the adapter then holds that reversed
                // copy.
                Collections.reverse(list);
                HistoryAdapter historyAdapter = homeFragment2.homeSyncController;
                historyAdapter.items = list;
                historyAdapter.notifyDataSetChanged();
                homeFragment2.binding.historyList.setAdapter(homeFragment2.homeSyncController);
                // An empty history hides the whole section and resets the title to the plain text,
                // so no name is looked up.
                if (list.isEmpty()) {
                    homeFragment2.binding.historySection.setVisibility(8);
                    homeFragment2.binding.historyTitle.setText(homeFragment2.getString(R.string.continue_watching));
                    return;
                }
                String str;
                Boolean valueOf = Boolean.valueOf(false);
                // Boolean.FALSE.equals(...) is true when the preference is false or absent, so the
                // settings user name is used unless main_account is stored as true, in which case
                // the profile name is used.
                if (valueOf.equals(homeFragment2.accountPrefs.getBoolean("main_account", false))) {
                    str = homeFragment2.featureFlags.getSettings().getUserName();
                } else {
                    str = homeFragment2.featureFlags.getProfile().getName();
                }
                // A null name becomes empty, which selects the plain title below. A non-empty name
                // N gives the profile-style text, a space and N, while an empty name still leaves
                // a trailing space after the plain title.
                if (str == null) {
                    str = "";
                }
                String str2 = str.isEmpty() ? homeFragment2.getString(R.string.continue_watching) : homeFragment2.getString(R.string.continue_watching_profile);
                homeFragment2.binding.historyTitle.setText(str2 + " " + str);
                homeFragment2.binding.historySection.setVisibility(0);
                return;

            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
                movieDetailsActivity.itemsAdapter.setItems(((ItemsResult) obj).getItems());
                movieDetailsActivity.binding.itemsList.setAdapter(movieDetailsActivity.itemsAdapter);
                return;
        }
    }
}
