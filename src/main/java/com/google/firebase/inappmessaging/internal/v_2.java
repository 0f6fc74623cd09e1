package com.google.firebase.inappmessaging.internal;

import androidx.core.widget.NestedScrollView;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.functions.Consumer;

import com.elvatia.ui.search.DiscoverFragment;

/**
 * The app's own merged listener (not a Firebase class; kind picks the owner). Kind 1: the discover
 * screen's scroll view; scrolling down the results hides the keyboard and the past searches.
 * Kind 0 (a Consumer, com.amazon.aps.shared.util.b_2's in-app message stream): a campaigns response
 * fetched from the service is kept by the manager's cache client (memory and storage).
 */
public final class v_2 implements NestedScrollView.OnScrollChangeListener, Consumer<Object> {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 1:
                if (scrollY > oldScrollY) {
                    ((DiscoverFragment) target).hideSuggestions();
                }
                return;
        }
    }

    @Override
    public void accept(Object response) {
        ((InAppMessageStreamManager) target).c.put((FetchEligibleCampaignsResponse) response);
    }
}
