package com.criteo.publisher;

import com.elvatia.ui.viewmodels.SerieDetailViewModel;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged consumer under this short name (not Criteo's): kind selects the target.
 * Kind 4: the error consumer of the series details view model's requests, handed to its
 * handleError. Kind 1: a fetched in-app message campaigns answer handed to the test-device
 * helper.
 */
public final class p0_2 implements Consumer {

    public final Object target;
    public final int kind;

    public p0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1:
                // The in-app messages' test-device helper (trackselection.i_2): a fetched
                // campaigns answer.
                ((TestDeviceHelper) target).processCampaignFetch((FetchEligibleCampaignsResponse) value);
                break;
            case 4:
                ((SerieDetailViewModel) target).handleError((Throwable) value);
                break;
            default:
                break;
        }
    }
}
