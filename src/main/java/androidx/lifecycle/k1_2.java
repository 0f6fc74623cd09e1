package androidx.lifecycle;

import com.google.firebase.inappmessaging.internal.Logging;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's merged lambda under this short name (not a lifecycle-library class;
 * trackselection.i_2, the in-app message campaign fetch): logs a fetched campaigns answer.
 */
public final class k1_2 implements Consumer<FetchEligibleCampaignsResponse> {

    @Override
    public void accept(FetchEligibleCampaignsResponse response) {
        Logging.b("Successfully fetched campaigns, expiring at " + response.getExpirationEpochTimestampMillis());
    }
}
